/*
 * Sends one favourite change for an item to the backend proxy and reports the outcome through
 * onResult together with a German status message. A confirmed change triggers refreshFavorites on
 * the ViewModel and passes back a copy of the item whose favourite flag holds the new status;
 * every other outcome passes back the item unchanged.
 */
package app.details

import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.FavoriteToggleRequest
import com.example.jellyclient2025.api.JellyfinItemDetailFull
import com.example.jellyclient2025.api.UserData

class ToggleFavoriteJob(
    private val userId: String,
    private val itemId: String,
    private val newStatus: Boolean,
    private val dataSource: DetailsViewModel,
    private val onResult: (JellyfinItemDetailFull, String) -> Unit,
    private val itemData: JellyfinItemDetailFull
) {
    suspend fun run() {
        try {
            val request = FavoriteToggleRequest(userId, itemId, newStatus)
            val api = BackendRetrofitClient.api
            val response = api.toggleFavoriteProxy(request)

            // A non-successful HTTP response gives a null body and is handled exactly like a body
            // whose success is false.
            val body = if (response.isSuccessful) response.body() else null

            if (body != null && body.success) {
                // refreshFavorites only launches its reload and returns, so onResult below can run
                // before the favourites list updates.
                dataSource.refreshFavorites()

                val updatedItem =
                        itemData.let { current ->
                            val currentData = current.userData ?: UserData()
                            // copy keeps every other field; a missing userData is replaced by a
                            // UserData built with its defaults before the flag is set.
                            current.copy(userData = currentData.copy(isFavorite = newStatus))
                        }

                val message =
                        if (newStatus) {
                            "Zu Favoriten hinzugefügt"
                        } else {
                            "Aus Favoriten entfernt"
                        }
                onResult(updatedItem, message)
            } else {
                // The original item goes back unchanged, so the UI keeps its previous favourite
                // state.
                onResult(itemData, "Fehler beim Speichern")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception thrown while building the request, calling the proxy or refreshing
            // lands here.
            onResult(itemData, "Verbindungsfehler")
        }
    }
}
