/*
 * Adapts two screen calls to the four-argument Kotlin function interface, and the index fixed by
 * the constructor chooses between them: 0 draws DetailsScreen and 1 draws PlayerScreen. Each
 * branch casts the four arguments and passes the first two, with their labels, to ma.k.e. It then
 * forwards the captured view models, the controller and the composer, and returns Unit. The player
 * branch also reads an item id and a 4K flag from the entry's argument bundle.
 */
package app.navigation.screens2;

import android.os.BaseBundle;

import c1.o_2;

import app.details.DetailsViewModel;

import app.navigation.screens.Screens;

import k7.z_2;

import main.MainViewModel;

import viewmodels.ItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class DetailScreenLambda implements Function4 {
    /**
     * Set only by the constructors, to 0 by the first and 1 by the second. invoke takes any value
     * other than 0 to the player branch.
     */
    public final int index;
    public final ItemViewModel source;
    public final DetailsViewModel provider;
    public final z_2 controller;
    public final MainViewModel repository;

    public DetailScreenLambda(ItemViewModel source, DetailsViewModel provider, z_2 controller, MainViewModel repository) {
        this.index = 0;
        this.source = source;
        this.provider = provider;
        this.controller = controller;
        this.repository = repository;
    }

    /**
     * Takes the same four values as the other constructor in a different order, and that order
     * alone gives index 1. Calling this overload instead of the other changes which screen invoke
     * draws.
     */
    public DetailScreenLambda(DetailsViewModel provider, ItemViewModel source, MainViewModel repository, z_2 controller) {
        this.index = 1;
        this.provider = provider;
        this.source = source;
        this.repository = repository;
        this.controller = controller;
    }

    @Override // Function4
    public final Object invoke(Object scopeObj, Object entryObj, Object composerObj, Object changedObj) {
        switch (this.index) {
            case 0: {
                Unit result = Unit.INSTANCE;
                final ItemViewModel itemViewModel = this.source;
                final DetailsViewModel detailsViewModel = this.provider;
                final z_2 controller = this.controller;
                final MainViewModel mainViewModel = this.repository;
                s.k scope = (s.k) scopeObj;
                k7.j_2 entry = (k7.j_2) entryObj;
                final o_2 composer = (o_2) composerObj;
                Integer changed = (Integer) changedObj;
                ma.k.e(scope, "$this$composable");
                ma.k.e(entry, "it");
                Screens.DetailsScreen(itemViewModel, detailsViewModel, controller, mainViewModel, composer, 0);
                return result;
            }
            default: {
                Unit result = Unit.INSTANCE;
                final DetailsViewModel detailsViewModel = this.provider;
                final ItemViewModel itemViewModel = this.source;
                final MainViewModel mainViewModel = this.repository;
                final z_2 controller = this.controller;
                s.k scope = (s.k) scopeObj;
                k7.j_2 entry = (k7.j_2) entryObj;
                final o_2 composer = (o_2) composerObj;
                Integer changed = (Integer) changedObj;
                ma.k.e(scope, "$this$composable");
                ma.k.e(entry, "backStackEntry");
                n7.c_2 arguments = entry.q;
                BaseBundle bundle = arguments.a();
                // Starts from the empty string so that a null bundle and a bundle without an
                // "itemId" key both give a non-null itemId. For example, a bundle holding only
                // "is4k" gives itemId == "".
                String str = "";
                String string;
                if (bundle != null && (string = bundle.getString("itemId")) != null) {
                    str = string;
                }
                final String itemId = str;
                // The bundle is fetched again through arguments.a(). A null bundle gives is4k
                // false, and so does a bundle without the key, because BaseBundle.getBoolean
                // returns false for an absent key.
                BaseBundle bundle1 = arguments.a();
                final boolean is4k = bundle1 != null ? bundle1.getBoolean("is4k") : false;
                Screens.PlayerScreen(detailsViewModel, itemViewModel, mainViewModel, itemId, controller, is4k, composer, 0);
                return result;
            }
        }
    }
}
