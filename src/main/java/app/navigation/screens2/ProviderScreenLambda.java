/*
 * One destination body serves several routes, told apart by index. Index 0 reads the person's name
 * from the entry's bundle, and indices 1 to 5 pick a fixed studio name. Both end in TitlesScreen,
 * with the name as the title and as the value of the query built from it.
 */
package app.navigation.screens2;

import android.os.BaseBundle;
import app.navigation.screens.Screens;
import viewmodels.ItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Destination body for a person's titles (id 0, actorName from the route) and for a provider's
 * titles (ids 1 to 5: Netflix, Disney+, Apple TV+, Amazon Prime Video, Sky).
 */
public final class ProviderScreenLambda implements Function4 {
    /**
     * Element order is index minus one. Any index above 5 or below 0 lands in the default branch
     * and throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] STUDIOS = {"Netflix", "Disney+", "Apple TV+", "Amazon Prime Video", "Sky"};
    public final int index;
    public final ItemViewModel itemViewModel;
    public final k7.z_2 controller;
    public final long token;

    public ProviderScreenLambda(ItemViewModel itemViewModel, k7.z_2 controller, long token, int index) {
        this.index = index;
        this.itemViewModel = itemViewModel;
        this.controller = controller;
        this.token = token;
    }

    @Override // Function4
    public final Object invoke(Object scopeObj, Object entryObj, Object composerObj, Object changedObj) {
        ma.k.e(scopeObj, "$this$composable");
        ma.k.e(entryObj, "it");
        c1.o_2 composer = (c1.o_2) composerObj;
        switch (this.index) {
            case 0: {
                BaseBundle bundle = ((k7.j_2) entryObj).q.a();
                // A missing name gives an empty title and the query Person= without a value.
                String name = bundle == null || bundle.getString("actorName") == null ? "" : bundle.getString("actorName");
                Screens.TitlesScreen(this.controller, this.itemViewModel, name, "Person=" + name, this.token, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                String studio = STUDIOS[this.index - 1];
                // For example, index 3 gives the title Apple TV+ and the arg Studios=Apple TV+,
                // passed without encoding.
                Screens.TitlesScreen(this.controller, this.itemViewModel, studio, "Studios=" + studio, this.token, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
