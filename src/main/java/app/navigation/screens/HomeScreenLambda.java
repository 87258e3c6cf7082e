/*
 * Holds the view models, controller and token for the home destination. Each time invoke runs, it
 * hands them to Screens.MenuScreen together with the composer. The entry itself is not read; it is
 * only passed to ma.k.e with its name.
 */
package app.navigation.screens;

import app.details.DetailsViewModel;
import main.MainViewModel;
import viewmodels.ItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Destination body for home: the menu and the rows.
 */
public final class HomeScreenLambda implements Function4 {
    public final DetailsViewModel detailsViewModel;
    public final ItemViewModel itemViewModel;
    public final k7.z_2 controller;
    public final MainViewModel mainViewModel;
    /**
     * The token is forwarded unchanged, and MenuScreen keys its warmup effect on it, so a new
     * token gives a new warmup.
     */
    public final long token;

    public HomeScreenLambda(DetailsViewModel detailsViewModel, ItemViewModel itemViewModel, k7.z_2 controller, MainViewModel mainViewModel, long token) {
        this.detailsViewModel = detailsViewModel;
        this.itemViewModel = itemViewModel;
        this.controller = controller;
        this.mainViewModel = mainViewModel;
        this.token = token;
    }

    @Override // Function4
    public final Object invoke(Object scopeObj, Object entryObj, Object composerObj, Object changedObj) {
        ma.k.e(scopeObj, "$this$composable");
        ma.k.e(entryObj, "it");
        // The changed flags are always passed as 0, whatever changedObj holds.
        Screens.MenuScreen(this.detailsViewModel, this.itemViewModel, this.controller, this.mainViewModel, this.token, (c1.o_2) composerObj, 0);
        return Unit.INSTANCE;
    }
}
