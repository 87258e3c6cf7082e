/*
 * Owns the sign-in flow and the news count, and forwards list requests to MediaRepository with the
 * session's user id. signIn stores the server address, resets the session and then authenticates
 * in viewModelScope. On success the user, name and token are stored and the caller's callback
 * runs; on failure only signInError changes. newsCount starts at 12, and setNewsCount stores
 * whatever value it gets.
 */
package main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.Session
import com.example.jellyclient2025.api.JellyfinItem
import data.MediaRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import settings.UserPreferences

/** Sign-in and sign-out, the news count, and the lists the movie, series and category screens show. */
class MainViewModel(
    private val repository: MediaRepository,
    private val prefs: UserPreferences,
    private val session: Session
) : ViewModel() {
    private val _newsCount = MutableStateFlow(12)
    val newsCount: StateFlow<Int> = _newsCount

    /** Why the last sign-in failed, null when it did not. */
    private val _signInError = MutableStateFlow<String?>(null)
    val signInError: StateFlow<String?> = _signInError

    fun setNewsCount(count: Int) {
        _newsCount.value = count
    }

    fun signIn(server: String, user: String, password: String, onSuccess: () -> Unit) {
        // The address is stored even when the attempt then fails; the session reset follows it.
        prefs.serverAddress = server
        session.reset()
        viewModelScope.launch {
            try {
                val auth = repository.authenticate(user, password)
                // The sign-in is stored before onSuccess runs, so the next screen finds the user
                // id.
                prefs.signIn(auth.user.id, auth.user.name, auth.accessToken)
                _signInError.value = null
                onSuccess()
            } catch (e: HttpException) {
                _signInError.value = "Benutzername oder Passwort falsch"
            } catch (e: Exception) {
                _signInError.value = "Server nicht erreichbar"
            }
        }
    }

    /**
     * Removes the stored user but keeps the server address.
     */
    fun signOut() = prefs.signOut()

    suspend fun items(arg: String): List<JellyfinItem> = repository.getItems(session.userId, arg)

    suspend fun genres(): List<JellyfinItem> = repository.getGenres(session.userId)
}
