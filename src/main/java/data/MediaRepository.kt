/*
 * Wraps the media server endpoints for the view models, reaching them through session.api on every
 * call rather than holding a client of its own. The methods fail in different ways: authenticate,
 * getItems and getGenres throw on a non-2xx answer, getChildren, getSimilarItems and getItem give
 * null, and reportProgress and ping give false. Network failures propagate from all of them.
 * reportProgress multiplies milliseconds by 10,000 to get ticks, so 600,000 ms (ten minutes) is
 * sent as 6,000,000,000.
 */
package data

import app.session.Session
import com.example.jellyclient2025.api.AuthRequest
import com.example.jellyclient2025.api.AuthResponse
import com.example.jellyclient2025.api.ItemsResponse
import com.example.jellyclient2025.api.JellyfinItem
import com.example.jellyclient2025.api.JellyfinItemDetailFull
import retrofit2.HttpException

/** The media server's Items API over the Session's client. */
class MediaRepository(private val session: Session) {

    suspend fun authenticate(user: String, password: String): AuthResponse =
        session.api.authenticate(AuthRequest(user, password))

    /** arg is an Items query such as "IncludeItemTypes=Movie&Genres=Drama". */
    suspend fun getItems(userId: String, arg: String): List<JellyfinItem> {
        // Splits on '&', drops empty pieces and splits each piece at its first '=':
        // "IncludeItemTypes=Movie&Genres=Drama" gives {IncludeItemTypes=Movie, Genres=Drama,
        // Recursive=true}. A piece without '=' gets an empty value, and a repeated key keeps its
        // last value. Recursive is added last, so it always ends as "true".
        val query = arg.split('&').filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to it.substringAfter('=', "") } + ("Recursive" to "true")
        val response = session.api.items(userId, query)
        // A missing body means a non-2xx answer; it is turned into the same HttpException that
        // Retrofit throws for the unwrapped calls.
        return response.body()?.items ?: throw HttpException(response)
    }

    /**
     * Gives null on a non-2xx answer; no Recursive key is added here.
     */
    suspend fun getChildren(userId: String, parentId: String, includeType: String): ItemsResponse? =
        session.api.items(userId, mapOf("ParentId" to parentId, "IncludeItemTypes" to includeType)).body()

    /**
     * Asks for at most 12 similar items; the body is null on failure.
     */
    suspend fun getSimilarItems(userId: String, itemId: String?): ItemsResponse? =
        session.api.similar(itemId ?: "", userId, 12).body()

    /** Null when the server does not know the item. */
    suspend fun getItem(userId: String, itemId: String): JellyfinItemDetailFull? =
        session.api.item(userId, itemId).body()

    /**
     * genres is declared without Response, so a non-2xx answer throws HttpException here.
     */
    suspend fun getGenres(userId: String): List<JellyfinItem> = session.api.genres(userId).items

    /** Reports a playback position given in milliseconds; true when the server took it. */
    suspend fun reportProgress(userId: String, itemId: String, positionMs: Long): Boolean =
        session.api.progress(userId, itemId, positionMs * 10_000).isSuccessful

    /**
     * True only for a 2xx answer from System/Info/Public, whose path carries no user id.
     */
    suspend fun ping(): Boolean = session.api.publicInfo().isSuccessful
}
