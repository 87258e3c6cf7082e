/*
 * Holds the API client for the stored server address, built lazily and cached, and a version
 * counter that refresh raises. The most recently constructed Session becomes the shared instance
 * read elsewhere.
 */
package app.session

import com.example.jellyclient2025.api.JellyfinApi
import com.example.jellyclient2025.api.retrofit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import settings.UserPreferences

/** The live connection to the media server. */
class Session(private val prefs: UserPreferences) {
    private var client: JellyfinApi? = null
    private val _version = MutableStateFlow(0)

    /** Goes up on every refresh; grids load again when it does. */
    val version: StateFlow<Int> = _version

    val api: JellyfinApi
        get() = client ?: retrofit(prefs.serverAddress, JellyfinApi::class.java).also { client = it }

    val userId: String get() = prefs.getUserId() ?: ""

    init {
        instance = this
    }

    /** Drops the built client; the next call builds it for the stored address. */
    fun reset() {
        client = null
    }

    /** Checks that the server answers, then makes the grids load again. */
    suspend fun refresh() {
        // A failure of publicInfo is caught and dropped, so version still rises when the server
        // does not answer.
        runCatching { api.publicInfo() }
        _version.value++
    }

    fun streamUrl(itemId: String, is4k: Boolean): String =
        "${prefs.serverAddress.trimEnd('/')}/Videos/$itemId/stream?static=true&MaxHeight=${if (is4k) 2160 else 1080}&api_key=${prefs.token}"

    companion object {
        @JvmField var instance: Session? = null
    }
}
