/*
 * Holds the state of a media details and home screen as StateFlows that the UI reads, filled from
 * MediaRepository with the user id taken from UserPreferences. Each refresh and fetch method first
 * goes through resolveUserId, which empties the list flows whenever the stored user id differs
 * from the last one seen, so lists loaded for an earlier user id are dropped. Home loading,
 * favourite reloading, progress reporting and the server ping started at construction all run in
 * viewModelScope. Favourite toggling is handed to ToggleFavoriteJob, which calls back into
 * refreshFavorites on success.
 */
package app.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.jellyclient2025.api.JellyfinItem
import com.example.jellyclient2025.api.JellyfinItemDetailFull
import data.MediaRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import settings.UserPreferences

class DetailsViewModel(
    private val repository: MediaRepository,
    private val prefs: UserPreferences
) : ViewModel() {

    /**
     * Starts as null, so the very first resolveUserId call always counts as a user switch and
     * clears the caches.
     */
    @Volatile private var lastUserId: String? = null
    private var pendingItemId: String? = null

    // Flows
    private val _contentSource = MutableStateFlow<List<JellyfinItem>>(emptyList())
    /**
     * Filled only by a full home load (signal 0), with all movies and series.
     */
    val contentSource: StateFlow<List<JellyfinItem>> = _contentSource

    /**
     * Initial value is false until miniFlag first emits; upstream collection stays active for 5
     * seconds after the last subscriber leaves.
     */
    val isDebugMode = prefs.miniFlag
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    private val _seriesEpisodes = MutableStateFlow<List<JellyfinItem>>(emptyList())
    private val _relatedItems = MutableStateFlow<List<JellyfinItem>>(emptyList())
    private val _playedRelatedItems = MutableStateFlow<List<JellyfinItem>>(emptyList())
    val playedRelatedItems: StateFlow<List<JellyfinItem>> = _playedRelatedItems
    private val _favoriteRelatedItems = MutableStateFlow<List<JellyfinItem>>(emptyList())
    val favoriteRelatedItems: StateFlow<List<JellyfinItem>> = _favoriteRelatedItems
    private val _unplayedItems = MutableStateFlow<List<JellyfinItem>>(emptyList())
    val unplayedItems: StateFlow<List<JellyfinItem>> = _unplayedItems
    private val _latestMovies = MutableStateFlow<List<JellyfinItem>>(emptyList())
    private val _latestSeries = MutableStateFlow<List<JellyfinItem>>(emptyList())
    private val _latestAnime = MutableStateFlow<List<JellyfinItem>>(emptyList())
    private val _extraContent = MutableStateFlow<List<JellyfinItem>>(emptyList())
    val extraContent: StateFlow<List<JellyfinItem>> = _extraContent
    private val _continueMovies = MutableStateFlow<List<JellyfinItem>>(emptyList())
    val continueMovies: StateFlow<List<JellyfinItem>> = _continueMovies
    private val _latestDownloads = MutableStateFlow<List<JellyfinItem>>(emptyList())
    val latestDownloads: StateFlow<List<JellyfinItem>> = _latestDownloads

    // Signals
    private val _hasPendingProgress = MutableStateFlow<String?>(null)
    val hasPendingProgress: StateFlow<String?> = _hasPendingProgress

    private val _authorsList = MutableStateFlow<List<JellyfinItem>>(emptyList())
    private val _recommendedItems = MutableStateFlow<List<JellyfinItem>>(emptyList())
    private val _myListItems = MutableStateFlow<List<JellyfinItem>>(emptyList())

    /**
     * Starts true and only changes through setBusy, which a full home load calls when it finishes.
     */
    private val _isBusy = MutableStateFlow(true)
    val isBusy: StateFlow<Boolean> = _isBusy

    private val _warmUpCheck = MutableStateFlow(0)
    /**
     * Counts ping attempts made by warmup; clearCaches does not reset it.
     */
    val warmUpCheck: StateFlow<Int> = _warmUpCheck

    private val _error = MutableStateFlow(false)
    val error: StateFlow<Boolean> = _error

    init {
        viewModelScope.launch {
            // Runs once per ViewModel with two attempts, so warmUpCheck ends at 1 or 2.
            warmup(this@DetailsViewModel, 2)
        }
    }

    fun clearCaches() {
        // Alle UI-Listen leeren und States zurücksetzen
        _continueMovies.value = emptyList()
        _contentSource.value = emptyList()
        _latestSeries.value = emptyList()
        _latestMovies.value = emptyList()
        _latestAnime.value = emptyList()
        _extraContent.value = emptyList()
        _authorsList.value = emptyList()
        _recommendedItems.value = emptyList()
        _latestDownloads.value = emptyList()
        _myListItems.value = emptyList()
        _hasPendingProgress.value = null
        _seriesEpisodes.value = emptyList()
        _relatedItems.value = emptyList()
        _playedRelatedItems.value = emptyList()
        _favoriteRelatedItems.value = emptyList()
        _unplayedItems.value = emptyList()

        // isBusy, warmUpCheck, error and lastUserId are left as they are.
        pendingItemId = null
    }

    // Helper to ensure we never miss a user switch
    fun resolveUserId(): String {
        // Throws when prefs hold no user id; every caller in this class catches it.
        val current = prefs.getUserId()
            ?: throw IllegalStateException("No userId in prefs")

        // Example: lastUserId "a" and prefs "b" clears all lists and stores "b"; the next call
        // with "b" clears nothing.
        if (lastUserId != current) {
            println("\uD83D\uDD01 USER SWITCH DETECTED (Manual Check): $lastUserId -> $current")
            lastUserId = current
            clearCaches()
        }
        return current
    }

    suspend fun fetchItemsPage(arg: String): List<JellyfinItem> {
        // When no user id can be resolved, an empty string is passed on to the repository instead.
        val userId = try { resolveUserId() } catch (e: Exception) { "" }
        return repository.getItems(userId, arg)
    }

    /**
     * Lädt die Kind-Elemente eines Eltern-Elements über das Repository.
     */
    suspend fun fetchChildItems(parentId: String, includeType: String): List<JellyfinItem> {
        val userId = try { resolveUserId() } catch (e: Exception) { "" }
        val response = repository.getChildren(userId, parentId, includeType)

        // A null response yields an empty list rather than null.
        return response?.items ?: emptyList()
    }

    suspend fun fetchSimilarItems(item: String?): List<JellyfinItem> {
        val userId = try { resolveUserId() } catch (e: Exception) { "" }
        val response = repository.getSimilarItems(userId, item)
        return response?.items ?: emptyList()
    }

    fun refreshHome() {
        // Without a user id nothing is launched, so isBusy keeps its current value.
        val userId = try { resolveUserId() } catch (e: Exception) { return }

        viewModelScope.launch {
            loadHome(userId, this@DetailsViewModel, signal = 0)
        }
    }

    fun refreshFavorites() {
        val userId = try { resolveUserId() } catch (e: Exception) { return }

        println("\uD83E\uDDEA refreshFavorites (Backend-Hybrid) called for userId='$userId'")

        viewModelScope.launch {
            loadHome(userId, this@DetailsViewModel, signal = 1)
        }
    }

    fun updatePlayProgress(position: Long, itemId: String) {
        viewModelScope.launch {
            savePlayProgress(this@DetailsViewModel, itemId, position)
        }
    }

    fun setBusy(busy: Boolean) {
        _isBusy.value = busy
    }

    fun toggleFavorite(item: JellyfinItemDetailFull, onResult: (JellyfinItemDetailFull, String?) -> Unit) {
        val userId = try { resolveUserId() } catch (e: Exception) { return }
        // An item without id returns silently, and onResult is never called.
        val itemId = item.id ?: return
        // A null userData or null isFavorite counts as not favourite, so the request sets it to
        // true.
        val newStatus = !(item.userData?.isFavorite ?: false)

        viewModelScope.launch {
            ToggleFavoriteJob(userId, itemId, newStatus, this@DetailsViewModel, onResult, item).run()
        }
    }
    /** Up to tries attempts to reach the server, each counted in warmUpCheck; error when none answers. */
    private suspend fun warmup(vm: DetailsViewModel, tries: Int) {
        repeat(tries) {
            // The counter rises before each ping, and a ping that throws counts as a failed
            // attempt.
            vm._warmUpCheck.value++
            if (try { repository.ping() } catch (e: Exception) { false }) {
                vm._error.value = false
                // Returning here skips the error flag below, so one successful ping is enough.
                return
            }
        }
        vm._error.value = true
    }

    /** Signal 0 fills every home list and clears busy; signal 1 reloads the favourites only. */
    private suspend fun loadHome(userId: String, vm: DetailsViewModel, signal: Int) {
        try {
            // Favourites are loaded first in both modes.
            vm._favoriteRelatedItems.value = repository.getItems(userId, "Filters=IsFavorite&IncludeItemTypes=Movie,Series")
            if (signal == 0) {
                // Requests run one after another; the first exception skips every later assignment
                // while lists already set keep their new values.
                vm._continueMovies.value = repository.getItems(userId, "Filters=IsResumable&IncludeItemTypes=Movie")
                vm._extraContent.value = repository.getItems(userId, "Filters=IsResumable&IncludeItemTypes=Episode")
                vm._latestDownloads.value = repository.getItems(userId, "IncludeItemTypes=Movie,Series&SortBy=DateCreated&SortOrder=Descending&Limit=10")
                vm._unplayedItems.value = repository.getItems(userId, "Filters=IsUnplayed&IncludeItemTypes=Movie")
                vm._playedRelatedItems.value = repository.getItems(userId, "Filters=IsPlayed&IncludeItemTypes=Movie,Episode")
                vm._contentSource.value = repository.getItems(userId, "IncludeItemTypes=Movie,Series")
            }
            vm._error.value = false
        } catch (e: Exception) {
            vm._error.value = true
        }
        // This sits outside the try, so busy is cleared even when loading failed.
        if (signal == 0) vm.setBusy(false)
    }

    /** Reports the position; hasPendingProgress holds the id whose report failed, null after one succeeds. */
    private suspend fun savePlayProgress(vm: DetailsViewModel, itemId: String, position: Long) {
        // Without a user id the method returns and hasPendingProgress is left unchanged.
        val userId = try { resolveUserId() } catch (e: Exception) { return }
        // An exception is treated the same as a report that returned false.
        val saved = try { repository.reportProgress(userId, itemId, position) } catch (e: Exception) { false }
        vm._hasPendingProgress.value = if (saved) null else itemId
    }
}
