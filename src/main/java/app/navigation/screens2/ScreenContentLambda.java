/*
 * Adapts seven screen calls to the four-argument Kotlin function interface, one per index: 0 home,
 * 1 library, 2 search, 3 favorites, 4 movies, 5 series, and any other value collections. Each
 * branch casts the single destination field to the view model type its screen needs. It then
 * passes scope and entry, with labels, to ma.k.e and forwards controller, token and the composer.
 * No branch reads the entry's arguments, so these screens depend only on what was captured at
 * construction.
 */
package app.navigation.screens2;

import androidx.lifecycle.ViewModel;

import c1.o_2;

import app.navigation.screens.Screens;

import k7.z_2;

import viewmodels.CollectionsViewModel;
import viewmodels.FavoritesViewModel;
import viewmodels.HomeViewModel;
import viewmodels.LibraryViewModel;
import viewmodels.MoviesViewModel;
import viewmodels.SearchViewModel;
import viewmodels.SeriesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ScreenContentLambda implements Function4 {
    /**
     * Selects the branch in invoke. The second constructor takes it from the caller, while the
     * first always sets 6, which falls into the default collections branch.
     */
    public final int index;
    public final z_2 controller;
    /**
     * Its runtime type must match index: HomeViewModel for 0, LibraryViewModel for 1,
     * SearchViewModel for 2, FavoritesViewModel for 3, MoviesViewModel for 4, SeriesViewModel for
     * 5 and CollectionsViewModel otherwise. Neither constructor checks this, so a mismatch
     * surfaces as a ClassCastException in invoke when the entry is drawn, not when the object is
     * built.
     */
    public final ViewModel destination;
    public final long token;

    /**
     * The parameter is typed as CollectionsViewModel, so this constructor can only produce the
     * collections variant, which index 6 reaches through the default branch.
     */
    public ScreenContentLambda(z_2 controller, long token, CollectionsViewModel destination) {
        this.index = 6;
        this.controller = controller;
        this.token = token;
        this.destination = destination;
    }

    /**
     * Accepts any int. Values outside 0 to 5, such as 6, -1 or 42, all select the collections
     * branch. With index 7, a HomeViewModel destination would therefore fail the
     * CollectionsViewModel cast.
     */
    public ScreenContentLambda(z_2 controller, ViewModel destination, long token, int index) {
        this.index = index;
        this.controller = controller;
        this.destination = destination;
        this.token = token;
    }

    @Override // Function4
    public final Object invoke(Object scopeObj, Object entryObj, Object composerObj, Object changedObj) {
        Object result;
        Integer changed;
        switch (this.index) {
            case 0: {
                final HomeViewModel homeViewModel = (HomeViewModel) this.destination;
                s.k scope = (s.k) scopeObj;
                k7.j_2 entry = (k7.j_2) entryObj;
                final o_2 composer = (o_2) composerObj;
                changed = (Integer) changedObj;
                ma.k.e(scope, "$this$composable");
                ma.k.e(entry, "it");
                final z_2 controller = this.controller;
                final long token = this.token;
                Screens.HomeScreen(controller, homeViewModel, token, composer, 0);
                result = Unit.INSTANCE;
                return result;
            }
            case 1: {
                final LibraryViewModel libraryViewModel = (LibraryViewModel) this.destination;
                s.k scope = (s.k) scopeObj;
                k7.j_2 entry = (k7.j_2) entryObj;
                final o_2 composer = (o_2) composerObj;
                changed = (Integer) changedObj;
                ma.k.e(scope, "$this$composable");
                ma.k.e(entry, "it");
                final z_2 controller = this.controller;
                final long token = this.token;
                Screens.LibraryScreen(controller, libraryViewModel, token, composer, 0);
                result = Unit.INSTANCE;
                return result;
            }
            case 2: {
                final SearchViewModel searchViewModel = (SearchViewModel) this.destination;
                s.k scope = (s.k) scopeObj;
                k7.j_2 entry = (k7.j_2) entryObj;
                final o_2 composer = (o_2) composerObj;
                changed = (Integer) changedObj;
                ma.k.e(scope, "$this$composable");
                ma.k.e(entry, "it");
                final z_2 controller = this.controller;
                final long token = this.token;
                Screens.SearchScreen(controller, searchViewModel, token, composer, 0);
                result = Unit.INSTANCE;
                return result;
            }
            case 3: {
                final FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.destination;
                s.k scope = (s.k) scopeObj;
                k7.j_2 entry = (k7.j_2) entryObj;
                final o_2 composer = (o_2) composerObj;
                changed = (Integer) changedObj;
                ma.k.e(scope, "$this$composable");
                ma.k.e(entry, "it");
                final z_2 controller = this.controller;
                final long token = this.token;
                Screens.FavoritesScreen(controller, favoritesViewModel, token, composer, 0);
                result = Unit.INSTANCE;
                return result;
            }
            case 4: {
                final MoviesViewModel moviesViewModel = (MoviesViewModel) this.destination;
                s.k scope = (s.k) scopeObj;
                k7.j_2 entry = (k7.j_2) entryObj;
                final o_2 composer = (o_2) composerObj;
                changed = (Integer) changedObj;
                ma.k.e(scope, "$this$composable");
                ma.k.e(entry, "it");
                final z_2 controller = this.controller;
                final long token = this.token;
                Screens.MoviesScreen(controller, moviesViewModel, token, composer, 0);
                result = Unit.INSTANCE;
                return result;
            }
            case 5: {
                final SeriesViewModel seriesViewModel = (SeriesViewModel) this.destination;
                s.k scope = (s.k) scopeObj;
                k7.j_2 entry = (k7.j_2) entryObj;
                final o_2 composer = (o_2) composerObj;
                changed = (Integer) changedObj;
                ma.k.e(scope, "$this$composable");
                ma.k.e(entry, "it");
                final z_2 controller = this.controller;
                final long token = this.token;
                Screens.SeriesScreen(controller, seriesViewModel, token, composer, 0);
                result = Unit.INSTANCE;
                return result;
            }
            // Reached for index 6 and for every other value not matched by the cases above.
            default: {
                CollectionsViewModel collectionsViewModel = (CollectionsViewModel) this.destination;
                s.k scope = (s.k) scopeObj;
                k7.j_2 entry = (k7.j_2) entryObj;
                final o_2 composer = (o_2) composerObj;
                changed = (Integer) changedObj;
                ma.k.e(scope, "$this$composable");
                ma.k.e(entry, "it");
                final z_2 controller = this.controller;
                final long token = this.token;
                // CollectionsScreen takes the token before the view model, whereas the other six
                // screens here take the view model second and the token third.
                Screens.CollectionsScreen(controller, token, collectionsViewModel, composer, 0);
                result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
