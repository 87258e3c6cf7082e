/*
 * Captures the controller, every view model and a callback at construction. When invoked as a
 * two-argument Kotlin function, it hands them all to AppNavigation.AppNavHost in a single call
 * together with the composer. Nothing is cached between calls, so each invocation passes the same
 * final references again. Unit is the only result.
 */
package app.navigation.screens2;

import c1.o_2;

import app.details.DetailsViewModel;

import host.AppNavigation;

import k7.z_2;

import main.MainViewModel;

import viewmodels.AccountViewModel;
import viewmodels.CollectionsViewModel;
import viewmodels.DownloadsViewModel;
import viewmodels.FavoritesViewModel;
import viewmodels.HomeViewModel;
import viewmodels.ItemViewModel;
import viewmodels.LibraryViewModel;
import viewmodels.MoviesViewModel;
import viewmodels.SearchViewModel;
import viewmodels.SeriesViewModel;
import viewmodels.SessionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenHostLauncher implements Function2 {
    public final z_2 controller;
    public final SessionViewModel sessionViewModel;
    public final ItemViewModel itemViewModel;
    public final DetailsViewModel detailsViewModel;
    public final AccountViewModel accountViewModel;
    public final MainViewModel mainViewModel;
    public final LibraryViewModel libraryViewModel;
    public final SeriesViewModel seriesViewModel;
    /**
     * Passed to AppNavHost unchanged. This class never calls it itself.
     */
    public final Function0 callback;
    public final DownloadsViewModel downloadsViewModel;
    public final CollectionsViewModel collectionsViewModel;
    public final HomeViewModel homeViewModel;
    public final SearchViewModel searchViewModel;
    public final FavoritesViewModel favoritesViewModel;
    public final MoviesViewModel moviesViewModel;

    /**
     * Every parameter has a distinct type, so arguments given in the wrong order fail to compile
     * instead of landing in the wrong field.
     */
    public ScreenHostLauncher(z_2 controller, DetailsViewModel detailsViewModel, ItemViewModel itemViewModel, SessionViewModel sessionViewModel, DownloadsViewModel downloadsViewModel, CollectionsViewModel collectionsViewModel, HomeViewModel homeViewModel, SearchViewModel searchViewModel, FavoritesViewModel favoritesViewModel, MoviesViewModel moviesViewModel, AccountViewModel accountViewModel, MainViewModel mainViewModel, LibraryViewModel libraryViewModel, SeriesViewModel seriesViewModel, Function0 callback, int flags) {
        this.controller = controller;
        this.sessionViewModel = sessionViewModel;
        this.itemViewModel = itemViewModel;
        this.downloadsViewModel = downloadsViewModel;
        this.collectionsViewModel = collectionsViewModel;
        this.homeViewModel = homeViewModel;
        this.searchViewModel = searchViewModel;
        this.favoritesViewModel = favoritesViewModel;
        this.moviesViewModel = moviesViewModel;
        this.detailsViewModel = detailsViewModel;
        this.accountViewModel = accountViewModel;
        this.mainViewModel = mainViewModel;
        this.libraryViewModel = libraryViewModel;
        this.seriesViewModel = seriesViewModel;
        this.callback = callback;
    }

    @Override // Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        o_2 composer = (o_2) composerObj;
        ((Integer) changedObj).getClass();
        // The value returned by c1.u_2.J(1) becomes AppNavHost's last argument, in the position
        // where the other classes here pass a literal 0.
        int flags = c1.u_2.J(1);
        // Arguments follow the constructor's parameter order rather than the field declaration
        // order.
        AppNavigation.AppNavHost(this.controller, this.detailsViewModel, this.itemViewModel, this.sessionViewModel, this.downloadsViewModel, this.collectionsViewModel, this.homeViewModel, this.searchViewModel, this.favoritesViewModel, this.moviesViewModel, this.accountViewModel, this.mainViewModel, this.libraryViewModel, this.seriesViewModel, this.callback, composer, flags);
        return Unit.INSTANCE;
    }
}
