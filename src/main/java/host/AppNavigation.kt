/*
 * Builds the navigation graph and shows it on the controller. MainNavContent receives the view
 * models, the sign-in time and the reset callback, and it fills the fresh graph. Only then does
 * controller.show receive that graph together with SessionViewModel.startRoute. startRoute reads
 * the stored user id at that moment, so a stored sign-in opens "home" and none opens "login".
 */
@file:JvmName("AppNavigation")

package host

import app.details.DetailsViewModel
import app.navigation.screens.MainNavContent
import c1.o_2
import k7.x_2
import k7.z_2
import main.MainViewModel
import viewmodels.AccountViewModel
import viewmodels.CollectionsViewModel
import viewmodels.DownloadsViewModel
import viewmodels.FavoritesViewModel
import viewmodels.HomeViewModel
import viewmodels.ItemViewModel
import viewmodels.LibraryViewModel
import viewmodels.MoviesViewModel
import viewmodels.SearchViewModel
import viewmodels.SeriesViewModel
import viewmodels.SessionViewModel

/**
 * Builds the graph with MainNavContent and shows the top entry, starting at home when a user is
 * signed in and at login otherwise. Every screen gets the sign-in time.
 */
fun AppNavHost(
    controller: z_2, details: DetailsViewModel, item: ItemViewModel, session: SessionViewModel,
    downloads: DownloadsViewModel, collections: CollectionsViewModel, home: HomeViewModel, search: SearchViewModel,
    favorites: FavoritesViewModel, movies: MoviesViewModel, account: AccountViewModel, main: MainViewModel,
    library: LibraryViewModel, series: SeriesViewModel, callback: () -> Any?, composer: o_2, flags: Int
) {
    // A new graph on every call; MainNavContent must fill it before show is called with it.
    val graph = x_2()
    MainNavContent(details, item, controller, main, session.signInTime, downloads, collections, account, callback,
        home, library, search, favorites, movies, series).invoke(graph)
    controller.show(graph, session.startRoute)
}
