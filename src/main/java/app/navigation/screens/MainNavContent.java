/*
 * Serves as the receiver-scope callback for two kinds of content, chosen by variant. Variants 0 to
 * 4 take an e0.g_2 grid scope, add one entry per element of items through e0.g_2.r, and hand each
 * entry to a MainGridContent built from the same captured objects and the same variant number.
 * Variant 5, made only by the second constructor, takes a k7.x_2 host and registers every screen
 * route with a.a_2.d0, pairing each route string with a screen lambda and, for routes with
 * placeholders, an argument list. Fields are stored as Object and cast back per branch, so the
 * constructor used must match the variant.
 */
package app.navigation.screens;

import main.MainViewModel;
import app.details.DetailsViewModel;
import app.details.KeyLambda;
import app.grid.GridItemLambda;
import app.grid.LazyItems;
import app.navigation.args.ArgType;
import app.navigation.screens2.BoolArgType;
import app.navigation.screens2.DetailScreenLambda;
import app.navigation.screens2.GenreScreenLambda;
import app.navigation.screens2.HostedScreenLambda;
import app.navigation.screens2.ItemScreenLambda;
import app.navigation.screens2.ProviderScreenLambda;
import app.navigation.screens2.ScreenContentLambda;
import app.navigation.screens2.SettingsScreenLambda;
import app.navigation.screens2.SimpleScreenLambda;
import app.session.Session;
import viewmodels.LibraryViewModel;
import viewmodels.HomeViewModel;
import viewmodels.ItemViewModel;
import viewmodels.AccountViewModel;
import viewmodels.SeriesViewModel;
import viewmodels.SearchViewModel;
import viewmodels.MoviesViewModel;
import viewmodels.DownloadsViewModel;
import viewmodels.CollectionsViewModel;
import viewmodels.FavoritesViewModel;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class MainNavContent implements Function1 {
    // Variants 0-4 fill a lazy grid, variant 5 builds the navigation graph; the fields are shared between them.
    public final int variant;
    /**
     * Holds the LazyItems in grid variants and the DetailsViewModel in variant 5; every Object
     * field below is reused the same way and cast back by the branch that reads it.
     */
    public final Object items;
    public final Object itemMap;
    public final k7.z_2 navController;
    public final Object session;
    /**
     * Passed unchanged to MainGridContent in grid variants and to most screen lambdas in variant
     * 5.
     */
    public final long providerId;
    public final Object scope;
    public final Object selection;
    public final Object state1;
    public final Object state2;
    public final Object state3;
    public final Object state4;
    public final Object state5;
    public final Object state6;
    public final Object state7;
    /**
     * An e0.u_2 in grid variants, but the SeriesViewModel used by the horror route in variant 5.
     */
    public final Object gridState;

    /**
     * Grid constructor: it keeps whatever variant the caller gives, but only 0 to 4 cast its
     * objects correctly; any higher value reaches the default branch, whose DetailsViewModel cast
     * of items throws ClassCastException.
     */
    public MainNavContent(LazyItems items, Map itemMap, Session session, CoroutineScope scope, c1.c1_2 selection, long providerId, k7.z_2 navController, c1.d1_2 state1, c1.d1_2 state2, e0.u_2 gridState, c1.d1_2 state3, c1.d1_2 state4, c1.d1_2 state5, c1.d1_2 state6, c1.d1_2 state7, int variant) {
        this.variant = variant;
        this.items = items;
        this.itemMap = itemMap;
        this.session = session;
        this.scope = scope;
        this.selection = selection;
        this.providerId = providerId;
        this.navController = navController;
        this.state1 = state1;
        this.state2 = state2;
        this.gridState = gridState;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
    }

    /**
     * Navigation constructor: fixes variant to 5 and places each view model in a slot named for
     * the grid layout, e.g. HomeViewModel in state3 and SeriesViewModel in gridState; the default
     * branch reads them back from the same slots, so the two must change together.
     */
    public MainNavContent(DetailsViewModel detailsViewModel, ItemViewModel favoritesStore, k7.z_2 navController, MainViewModel mainViewModel, long providerId, DownloadsViewModel downloadsViewModel, CollectionsViewModel settingsStore, AccountViewModel homeState, Function0 profileAction, HomeViewModel christmasState, LibraryViewModel animeState, SearchViewModel kidsState, FavoritesViewModel superheroState, MoviesViewModel magicState, SeriesViewModel horrorState) {
        this.variant = 5;
        this.items = detailsViewModel;
        this.itemMap = favoritesStore;
        this.navController = navController;
        this.session = mainViewModel;
        this.providerId = providerId;
        this.scope = downloadsViewModel;
        this.selection = settingsStore;
        this.state1 = homeState;
        this.state2 = profileAction;
        this.state3 = christmasState;
        this.state4 = animeState;
        this.state5 = kidsState;
        this.state6 = superheroState;
        this.state7 = magicState;
        this.gridState = horrorState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the receiver scope, an e0.g_2 for variants 0 to 4 and a k7.x_2
        // otherwise; every branch returns Unit.
        switch (this.variant) {
            // The five grid branches are identical apart from the two lambdas passed into
            // GridItemLambda, the integer given to k1.g_2 and the variant forwarded to
            // MainGridContent.
            case 0: {
                LazyItems items = (LazyItems) this.items;
                Map itemMap = (Map) this.itemMap;
                Session session = (Session) this.session;
                CoroutineScope scope = (CoroutineScope) this.scope;
                c1.c1_2 selection = (c1.c1_2) this.selection;
                c1.d1_2 state1 = (c1.d1_2) this.state1;
                c1.d1_2 state2 = (c1.d1_2) this.state2;
                e0.u_2 gridState = (e0.u_2) this.gridState;
                c1.d1_2 state3 = (c1.d1_2) this.state3;
                c1.d1_2 state4 = (c1.d1_2) this.state4;
                c1.d1_2 state5 = (c1.d1_2) this.state5;
                c1.d1_2 state6 = (c1.d1_2) this.state6;
                c1.d1_2 state7 = (c1.d1_2) this.state7;
                e0.g_2 gridScope = (e0.g_2) obj;
                // Throws if the grid scope is null, before any entry is added.
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                // Entry count equals the items size; an empty list adds zero entries but still
                // makes the call below.
                int size = items.size();
                KeyLambda keyLambda = new KeyLambda(9);
                // GridItemLambda in mode 1 wraps the first KeyLambda over items, and the mode-0
                // one below wraps the second; both go to e0.g_2.r ahead of the content.
                GridItemLambda gridItemLambda = new GridItemLambda(keyLambda, items, 1);
                KeyLambda keyLambda2 = new KeyLambda(10);
                GridItemLambda gridItemLambda2 = new GridItemLambda(keyLambda2, items, 0);
                // Gets the same captured objects plus variant 0, so its content branch matches
                // this grid branch; changing one number without the other pairs a grid with the
                // wrong content.
                MainGridContent mainGridContent = new MainGridContent(items, itemMap, session, scope, selection, this.providerId, this.navController, state1, state2, gridState, state3, state4, state5, state6, state7, 0);
                // Adds size entries to the grid scope with the content wrapped in k1.g_2; the
                // trailing 4 is passed unchanged by every grid branch.
                e0.g_2.r(gridScope, size, gridItemLambda, gridItemLambda2, new k1.g_2(1062114772, mainGridContent, true), 4);
                break;
            }
            case 1: {
                LazyItems items = (LazyItems) this.items;
                Map itemMap = (Map) this.itemMap;
                Session session = (Session) this.session;
                CoroutineScope scope = (CoroutineScope) this.scope;
                c1.c1_2 selection = (c1.c1_2) this.selection;
                c1.d1_2 state1 = (c1.d1_2) this.state1;
                c1.d1_2 state2 = (c1.d1_2) this.state2;
                e0.u_2 gridState = (e0.u_2) this.gridState;
                c1.d1_2 state3 = (c1.d1_2) this.state3;
                c1.d1_2 state4 = (c1.d1_2) this.state4;
                c1.d1_2 state5 = (c1.d1_2) this.state5;
                c1.d1_2 state6 = (c1.d1_2) this.state6;
                c1.d1_2 state7 = (c1.d1_2) this.state7;
                e0.g_2 gridScope = (e0.g_2) obj;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                int size = items.size();
                // Same as variant 0 but with KeyLambda modes 12 and 13 and content variant 1.
                KeyLambda keyLambda = new KeyLambda(12);
                GridItemLambda gridItemLambda = new GridItemLambda(keyLambda, items, 1);
                KeyLambda keyLambda2 = new KeyLambda(13);
                GridItemLambda gridItemLambda2 = new GridItemLambda(keyLambda2, items, 0);
                MainGridContent mainGridContent = new MainGridContent(items, itemMap, session, scope, selection, this.providerId, this.navController, state1, state2, gridState, state3, state4, state5, state6, state7, 1);
                e0.g_2.r(gridScope, size, gridItemLambda, gridItemLambda2, new k1.g_2(-1770132534, mainGridContent, true), 4);
                break;
            }
            case 2: {
                LazyItems items = (LazyItems) this.items;
                Map itemMap = (Map) this.itemMap;
                Session session = (Session) this.session;
                CoroutineScope scope = (CoroutineScope) this.scope;
                c1.c1_2 selection = (c1.c1_2) this.selection;
                c1.d1_2 state1 = (c1.d1_2) this.state1;
                c1.d1_2 state2 = (c1.d1_2) this.state2;
                e0.u_2 gridState = (e0.u_2) this.gridState;
                c1.d1_2 state3 = (c1.d1_2) this.state3;
                c1.d1_2 state4 = (c1.d1_2) this.state4;
                c1.d1_2 state5 = (c1.d1_2) this.state5;
                c1.d1_2 state6 = (c1.d1_2) this.state6;
                c1.d1_2 state7 = (c1.d1_2) this.state7;
                e0.g_2 gridScope = (e0.g_2) obj;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                int size = items.size();
                // KeyLambda modes 15 and 16 here, forwarding content variant 2.
                KeyLambda keyLambda = new KeyLambda(15);
                GridItemLambda gridItemLambda = new GridItemLambda(keyLambda, items, 1);
                KeyLambda keyLambda2 = new KeyLambda(16);
                GridItemLambda gridItemLambda2 = new GridItemLambda(keyLambda2, items, 0);
                MainGridContent mainGridContent = new MainGridContent(items, itemMap, session, scope, selection, this.providerId, this.navController, state1, state2, gridState, state3, state4, state5, state6, state7, 2);
                e0.g_2.r(gridScope, size, gridItemLambda, gridItemLambda2, new k1.g_2(951643450, mainGridContent, true), 4);
                break;
            }
            case 3: {
                LazyItems items = (LazyItems) this.items;
                Map itemMap = (Map) this.itemMap;
                Session session = (Session) this.session;
                CoroutineScope scope = (CoroutineScope) this.scope;
                c1.c1_2 selection = (c1.c1_2) this.selection;
                c1.d1_2 state1 = (c1.d1_2) this.state1;
                c1.d1_2 state2 = (c1.d1_2) this.state2;
                e0.u_2 gridState = (e0.u_2) this.gridState;
                c1.d1_2 state3 = (c1.d1_2) this.state3;
                c1.d1_2 state4 = (c1.d1_2) this.state4;
                c1.d1_2 state5 = (c1.d1_2) this.state5;
                c1.d1_2 state6 = (c1.d1_2) this.state6;
                c1.d1_2 state7 = (c1.d1_2) this.state7;
                e0.g_2 gridScope = (e0.g_2) obj;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                int size = items.size();
                // Variant 3 switches to GridKeyLambda, modes 11 and 12, instead of KeyLambda.
                GridKeyLambda gridKeyLambda = new GridKeyLambda(11);
                GridItemLambda gridItemLambda = new GridItemLambda(gridKeyLambda, items, 1);
                GridKeyLambda gridKeyLambda2 = new GridKeyLambda(12);
                GridItemLambda gridItemLambda2 = new GridItemLambda(gridKeyLambda2, items, 0);
                MainGridContent mainGridContent = new MainGridContent(items, itemMap, session, scope, selection, this.providerId, this.navController, state1, state2, gridState, state3, state4, state5, state6, state7, 3);
                e0.g_2.r(gridScope, size, gridItemLambda, gridItemLambda2, new k1.g_2(2135849182, mainGridContent, true), 4);
                break;
            }
            case 4: {
                LazyItems items = (LazyItems) this.items;
                Map itemMap = (Map) this.itemMap;
                Session session = (Session) this.session;
                CoroutineScope scope = (CoroutineScope) this.scope;
                c1.c1_2 selection = (c1.c1_2) this.selection;
                c1.d1_2 state1 = (c1.d1_2) this.state1;
                c1.d1_2 state2 = (c1.d1_2) this.state2;
                e0.u_2 gridState = (e0.u_2) this.gridState;
                c1.d1_2 state3 = (c1.d1_2) this.state3;
                c1.d1_2 state4 = (c1.d1_2) this.state4;
                c1.d1_2 state5 = (c1.d1_2) this.state5;
                c1.d1_2 state6 = (c1.d1_2) this.state6;
                c1.d1_2 state7 = (c1.d1_2) this.state7;
                e0.g_2 gridScope = (e0.g_2) obj;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                int size = items.size();
                // Variant 4 uses GridSlotLambda modes 1 and 2 for the two GridItemLambda
                // instances.
                GridSlotLambda gridSlotLambda = new GridSlotLambda(1);
                GridItemLambda gridItemLambda = new GridItemLambda(gridSlotLambda, items, 1);
                GridSlotLambda gridSlotLambda2 = new GridSlotLambda(2);
                GridItemLambda gridItemLambda2 = new GridItemLambda(gridSlotLambda2, items, 0);
                MainGridContent mainGridContent = new MainGridContent(items, itemMap, session, scope, selection, this.providerId, this.navController, state1, state2, gridState, state3, state4, state5, state6, state7, 4);
                e0.g_2.r(gridScope, size, gridItemLambda, gridItemLambda2, new k1.g_2(1294009856, mainGridContent, true), 4);
                break;
            }
            // Navigation branch; any variant other than 0 to 4 lands here, so every cast assumes
            // the second constructor.
            default: {
                DetailsViewModel detailsViewModel = (DetailsViewModel) this.items;
                ItemViewModel favoritesStore = (ItemViewModel) this.itemMap;
                MainViewModel mainViewModel = (MainViewModel) this.session;
                DownloadsViewModel downloadsViewModel = (DownloadsViewModel) this.scope;
                CollectionsViewModel settingsStore = (CollectionsViewModel) this.selection;
                AccountViewModel homeState = (AccountViewModel) this.state1;
                Function0 profileAction = (Function0) this.state2;
                HomeViewModel christmasState = (HomeViewModel) this.state3;
                LibraryViewModel animeState = (LibraryViewModel) this.state4;
                SearchViewModel kidsState = (SearchViewModel) this.state5;
                FavoritesViewModel superheroState = (FavoritesViewModel) this.state6;
                MoviesViewModel magicState = (MoviesViewModel) this.state7;
                SeriesViewModel horrorState = (SeriesViewModel) this.gridState;
                k7.x_2 navHost = (k7.x_2) obj;
                // Throws before any route is added if the host scope is null.
                Intrinsics.checkNotNullParameter(navHost, "$this$NavHost");
                k7.z_2 navController = this.navController;
                long providerId = this.providerId;
                // Each route below is registered with a.a_2.d0 as route string, argument list or
                // null, k1.g_2-wrapped screen lambda and a trailing int: 254 where the list is
                // null, 252 where a list is given.
                HomeScreenLambda homeScreenLambda = new HomeScreenLambda(detailsViewModel, favoritesStore, navController, mainViewModel, providerId);
                a.a_2.d0(navHost, "home", null, new k1.g_2(631575809, homeScreenLambda, true), 254);
                a.a_2.d0(navHost, "news", null, new k1.g_2(1639865386, new ItemScreenLambda(navController, mainViewModel, providerId, downloadsViewModel), true), 254);
                // Movies and series share SimpleScreenLambda and differ only in mode, 0 for movies
                // and 1 for series.
                a.a_2.d0(navHost, "movies", null, new k1.g_2(948961417, new SimpleScreenLambda(navController, mainViewModel, providerId, 0), true), 254);
                a.a_2.d0(navHost, "series", null, new k1.g_2(258057448, new SimpleScreenLambda(navController, mainViewModel, providerId, 1), true), 254);
                // Favorites and series_detail both use DetailScreenLambda, but through
                // constructors taking the view models and controller in different orders.
                a.a_2.d0(navHost, "favorites", null, new k1.g_2(-432846521, new DetailScreenLambda(favoritesStore, detailsViewModel, navController, mainViewModel), true), 254);
                // Categories and login both build SettingsScreenLambda, through overloads taking
                // the controller and MainViewModel in opposite order.
                a.a_2.d0(navHost, "categories", null, new k1.g_2(-1123750490, new SettingsScreenLambda(navController, mainViewModel), true), 254);
                // Search is the only route that receives the CollectionsViewModel, via a
                // three-argument ScreenContentLambda.
                a.a_2.d0(navHost, "search", null, new k1.g_2(-1814654459, new ScreenContentLambda(navController, providerId, settingsStore), true), 254);
                a.a_2.d0(navHost, "login", null, new k1.g_2(1789408868, new SettingsScreenLambda(mainViewModel, navController), true), 254);
                // Profile is the only route given profileAction, along with the AccountViewModel,
                // the two item view models and MainViewModel.
                a.a_2.d0(navHost, "profile", null, new k1.g_2(1098504899, new HostedScreenLambda(homeState, mainViewModel, favoritesStore, detailsViewModel, profileAction), true), 254);
                // One argument that names the {itemId} placeholder in the route below, with its
                // type given by ArgType(27).
                List list = CollectionsKt.listOf(ac.g_2.D("itemId", new ArgType(27)));
                a.a_2.d0(navHost, "movie_detail/{itemId}", list, new k1.g_2(407600930, new ItemScreenLambda(detailsViewModel, favoritesStore, navController, providerId), true), 252);
                // Two arguments, itemId and is4k, one per placeholder of the series_detail route,
                // with is4k typed by BoolArgType rather than ArgType.
                List list1 = CollectionsKt.listOf(new k7.f_2[]{ac.g_2.D("itemId", new ArgType(26)), ac.g_2.D("is4k", new BoolArgType(0))});
                a.a_2.d0(navHost, "series_detail/{itemId}/{is4k}", list1, new k1.g_2(1053820854, new DetailScreenLambda(detailsViewModel, favoritesStore, mainViewModel, navController), true), 252);
                // The five provider routes share ProviderScreenLambda with modes 1 to 5 in this
                // order, and mode 0 is reused by the actor_detail route at the end.
                a.a_2.d0(navHost, "provider/netflix", null, new k1.g_2(362916885, new ProviderScreenLambda(favoritesStore, navController, providerId, 1), true), 254);
                a.a_2.d0(navHost, "provider/disneyplus", null, new k1.g_2(-327987084, new ProviderScreenLambda(favoritesStore, navController, providerId, 2), true), 254);
                a.a_2.d0(navHost, "provider/appletv", null, new k1.g_2(-1018891053, new ProviderScreenLambda(favoritesStore, navController, providerId, 3), true), 254);
                a.a_2.d0(navHost, "provider/amazonvideo", null, new k1.g_2(-1709795022, new ProviderScreenLambda(favoritesStore, navController, providerId, 4), true), 254);
                a.a_2.d0(navHost, "provider/sky", null, new k1.g_2(1894268305, new ProviderScreenLambda(favoritesStore, navController, providerId, 5), true), 254);
                // Six themed routes share ScreenContentLambda, each with its own view model and
                // modes 0 to 5 from christmas to horror; horror's view model comes from the
                // gridState field.
                a.a_2.d0(navHost, "christmas", null, new k1.g_2(1203364336, new ScreenContentLambda(navController, christmasState, providerId, 0), true), 254);
                a.a_2.d0(navHost, "anime_screen", null, new k1.g_2(512460367, new ScreenContentLambda(navController, animeState, providerId, 1), true), 254);
                a.a_2.d0(navHost, "kids", null, new k1.g_2(-178443602, new ScreenContentLambda(navController, kidsState, providerId, 2), true), 254);
                a.a_2.d0(navHost, "superhero", null, new k1.g_2(-869347571, new ScreenContentLambda(navController, superheroState, providerId, 3), true), 254);
                a.a_2.d0(navHost, "magic", null, new k1.g_2(1110634295, new ScreenContentLambda(navController, magicState, providerId, 4), true), 254);
                a.a_2.d0(navHost, "horror", null, new k1.g_2(419730326, new ScreenContentLambda(navController, horrorState, providerId, 5), true), 254);
                // Four arguments: genreId and genreName fill path placeholders, while filter and
                // year fill the query part of the route.
                List list2 = CollectionsKt.listOf(new k7.f_2[]{ac.g_2.D("genreId", new ArgType(21)), ac.g_2.D("genreName", new ArgType(22)), ac.g_2.D("filter", new ArgType(23)), ac.g_2.D("year", new ArgType(24))});
                // GenreScreenLambda gets only the controller and providerId, with no view model.
                a.a_2.d0(navHost, "genre_results/{genreId}/{genreName}?filter={filter}&year={year}", list2, new k1.g_2(-271173643, new GenreScreenLambda(navController, providerId), true), 252);
                // Single actorName argument for the actor_detail placeholder.
                List list3 = CollectionsKt.listOf(ac.g_2.D("actorName", new ArgType(25)));
                a.a_2.d0(navHost, "actor_detail/{actorName}", list3, new k1.g_2(-962077612, new ProviderScreenLambda(favoritesStore, navController, providerId, 0), true), 252);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
