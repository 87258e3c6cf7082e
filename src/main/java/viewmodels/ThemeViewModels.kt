/*
 * Gives each theme screen its list by adding the movie-and-series type filter to a fixed tag or
 * genre filter and passing the result to DetailsViewModel.fetchItemsPage. HomeViewModel, for
 * example, asks with "Tags=Weihnachten&IncludeItemTypes=Movie,Series". The subclasses differ only
 * in that filter.
 */
package viewmodels

import androidx.lifecycle.ViewModel
import app.details.DetailsViewModel
import com.example.jellyclient2025.api.JellyfinItem

/** A theme screen's titles, asked of DetailsViewModel with the theme's filter. */
abstract class ThemeViewModel(private val details: DetailsViewModel, private val filter: String) : ViewModel() {
    suspend fun items(): List<JellyfinItem> = details.fetchItemsPage("$filter&IncludeItemTypes=Movie,Series")
}

class HomeViewModel(details: DetailsViewModel) : ThemeViewModel(details, "Tags=Weihnachten")
class LibraryViewModel(details: DetailsViewModel) : ThemeViewModel(details, "Genres=Anime")
class SearchViewModel(details: DetailsViewModel) : ThemeViewModel(details, "Tags=Kinder")
class FavoritesViewModel(details: DetailsViewModel) : ThemeViewModel(details, "Tags=Superhelden")
class MoviesViewModel(details: DetailsViewModel) : ThemeViewModel(details, "Tags=Magie")
class SeriesViewModel(details: DetailsViewModel) : ThemeViewModel(details, "Genres=Horror")
