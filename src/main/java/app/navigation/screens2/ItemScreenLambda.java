/*
 * Adapts two screen calls to the four-argument Kotlin function interface, and the index fixed by
 * the constructor picks between them: 0 draws DownloadsScreen and 1 draws ItemScreen. The fields
 * content and owner are loosely typed so both variants can share them, and invoke casts them back
 * to the types the matching constructor stored. Both branches forward controller, token and the
 * composer. The item branch also passes an item id read from the entry's argument bundle.
 */
package app.navigation.screens2;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModel;

import c1.o_2;

import app.details.DetailsViewModel;

import app.navigation.screens.Screens;

import k7.z_2;

import main.MainViewModel;

import viewmodels.DownloadsViewModel;
import viewmodels.ItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ItemScreenLambda implements Function4 {
    public final int index;
    /**
     * Holds a MainViewModel when index is 0 and a DetailsViewModel otherwise. The casts in invoke
     * rely on this pairing, and a mismatched type would make them throw ClassCastException.
     */
    public final Object content;
    /**
     * Typed as ViewModel so it can hold a DownloadsViewModel (index 0) or an ItemViewModel (index
     * 1).
     */
    public final ViewModel owner;
    public final z_2 controller;
    /**
     * Passed unchanged to whichever screen invoke draws. This class never reads or alters its
     * value for its own use.
     */
    public final long token;

    public ItemScreenLambda(z_2 controller, MainViewModel content, long token, DownloadsViewModel owner) {
        this.index = 0;
        this.controller = controller;
        this.content = content;
        this.token = token;
        this.owner = owner;
    }

    public ItemScreenLambda(DetailsViewModel content, ItemViewModel owner, z_2 controller, long token) {
        this.index = 1;
        this.content = content;
        this.owner = owner;
        this.controller = controller;
        this.token = token;
    }

    @Override // Function4
    public final Object invoke(Object scopeObj, Object entryObj, Object composerObj, Object changedObj) {
        Unit result;
        Integer changed;
        switch (this.index) {
            case 0: {
                final MainViewModel mainViewModel = (MainViewModel) this.content;
                final DownloadsViewModel downloadsViewModel = (DownloadsViewModel) this.owner;
                s.k scope = (s.k) scopeObj;
                k7.j_2 entry = (k7.j_2) entryObj;
                final o_2 composer = (o_2) composerObj;
                changed = (Integer) changedObj;
                ma.k.e(scope, "$this$composable");
                ma.k.e(entry, "it");
                final z_2 controller = this.controller;
                final long token = this.token;
                Screens.DownloadsScreen(controller, mainViewModel, token, downloadsViewModel, composer, 0);
                result = Unit.INSTANCE;
                return result;
            }
            default: {
                DetailsViewModel detailsViewModel = (DetailsViewModel) this.content;
                ItemViewModel itemViewModel = (ItemViewModel) this.owner;
                s.k scope = (s.k) scopeObj;
                k7.j_2 entry = (k7.j_2) entryObj;
                final o_2 composer = (o_2) composerObj;
                changed = (Integer) changedObj;
                ma.k.e(scope, "$this$composable");
                ma.k.e(entry, "backStackEntry");
                n7.c_2 arguments = entry.q;
                BaseBundle bundle = arguments.a();
                String string = "";
                // Keeps the bundle's string only when both the bundle and the "itemId" value are
                // non-null. A missing bundle or a missing key leaves itemId as "".
                if (bundle == null || (string = bundle.getString("itemId")) == null) {
                    string = "";
                }
                final String itemId = string;
                // Unlike the downloads branch, this one reads controller and token straight from
                // the fields. Both fields are final, so the values passed are the same.
                Screens.ItemScreen(detailsViewModel, itemViewModel, itemId, this.controller, this.token, composer, 0);
                result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
