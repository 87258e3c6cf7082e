/*
 * Holds the small view models for the newest list, title search, detail items, account and start
 * route. The list view models build an Items query string and pass it to DetailsViewModel or
 * MediaRepository; the others read UserPreferences on each access.
 */
package viewmodels

import androidx.lifecycle.ViewModel
import app.details.DetailsViewModel
import com.example.jellyclient2025.api.JellyfinItem
import com.example.jellyclient2025.api.JellyfinItemDetailFull
import data.MediaRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import settings.UserPreferences

/** The newest titles. */
class DownloadsViewModel(private val details: DetailsViewModel) : ViewModel() {
    /**
     * latest(10) asks for the ten most recently created movies and series, newest first.
     */
    suspend fun latest(count: Int): List<JellyfinItem> =
        details.fetchItemsPage("IncludeItemTypes=Movie,Series&SortBy=DateCreated&SortOrder=Descending&Limit=$count")
}

/** Search by title. */
class CollectionsViewModel(private val details: DetailsViewModel) : ViewModel() {
    /**
     * A blank term returns an empty list without sending a request.
     */
    suspend fun search(term: String): List<JellyfinItem> =
        if (term.isBlank()) emptyList() else details.fetchItemsPage("SearchTerm=$term&IncludeItemTypes=Movie,Series")
}

/** The items opened on detail screens, by id, and the titles of a provider or person. */
class ItemViewModel(private val repository: MediaRepository, private val prefs: UserPreferences) : ViewModel() {
    /**
     * Maps item id to detail; each change replaces the whole map so that the StateFlow emits.
     */
    private val _items = MutableStateFlow<Map<String, JellyfinItemDetailFull>>(emptyMap())
    val items: StateFlow<Map<String, JellyfinItemDetailFull>> = _items

    /** Loads the item; null when the server does not know it or cannot be reached. */
    suspend fun load(itemId: String): JellyfinItemDetailFull? =
        try { repository.getItem(prefs.getUserId() ?: "", itemId)?.also { show(it) } } catch (e: Exception) { null }

    fun show(item: JellyfinItemDetailFull) {
        // Adding an item whose id is already present replaces the earlier entry.
        _items.value += (item.id ?: "") to item
    }

    fun clear() {
        _items.value = emptyMap()
    }

    /**
     * Unlike load, this lets errors from getItems propagate to the caller.
     */
    suspend fun titles(arg: String): List<JellyfinItem> =
        repository.getItems(prefs.getUserId() ?: "", "$arg&IncludeItemTypes=Movie,Series")
}

/** The signed-in user and the debug switch. */
class AccountViewModel(private val prefs: UserPreferences) : ViewModel() {
    val userName: String get() = prefs.userName ?: ""
    val debug: StateFlow<Boolean> = prefs.miniFlag

    /**
     * Flips the stored flag and the StateFlow together through setMiniFlag.
     */
    fun toggleDebug() = prefs.setMiniFlag(!prefs.miniFlag.value)
}

/** Where the app starts and the sign-in time that the screens key their loading on. */
class SessionViewModel(private val prefs: UserPreferences) : ViewModel() {
    /**
     * Read on each access, so it follows the user id stored at the time of asking.
     */
    val startRoute: String get() = if (prefs.getUserId() != null) "home" else "login"
    val signInTime: Long get() = prefs.signInTime
}
