/*
 * Adapts two screens to the four-argument Kotlin function interface; both need only the
 * controller, a MainViewModel and a token. Index 0 draws ProfileScreen and any other value draws
 * AboutScreen. Both branches pass scope and entry, with their labels, to ma.k.e before drawing and
 * return Unit.
 */
package app.navigation.screens2;

import c1.o_2;

import app.navigation.screens.Screens;

import k7.z_2;

import main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SimpleScreenLambda implements Function4 {
    /**
     * Taken from the caller without checks. Values such as 1, 5 or -1 all select AboutScreen.
     */
    public final int index;
    public final z_2 controller;
    public final MainViewModel arguments;
    public final long token;

    public SimpleScreenLambda(z_2 controller, MainViewModel arguments, long token, int index) {
        this.index = index;
        this.controller = controller;
        this.arguments = arguments;
        this.token = token;
    }

    @Override // Function4
    public final Object invoke(Object scopeObj, Object entryObj, Object composerObj, Object changedObj) {
        switch (this.index) {
            case 0: {
                final MainViewModel mainViewModel = this.arguments;
                s.k scope = (s.k) scopeObj;
                k7.j_2 entry = (k7.j_2) entryObj;
                final o_2 composer = (o_2) composerObj;
                Integer changed = (Integer) changedObj;
                ma.k.e(scope, "$this$composable");
                ma.k.e(entry, "it");
                final z_2 controller = this.controller;
                final long token = this.token;
                // ProfileScreen gets an extra null argument after the token, which AboutScreen's
                // call does not have.
                Screens.ProfileScreen(controller, mainViewModel, token, null, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                final MainViewModel mainViewModel = this.arguments;
                s.k scope = (s.k) scopeObj;
                k7.j_2 entry = (k7.j_2) entryObj;
                final o_2 composer = (o_2) composerObj;
                Integer changed = (Integer) changedObj;
                ma.k.e(scope, "$this$composable");
                ma.k.e(entry, "it");
                final z_2 controller = this.controller;
                final long token = this.token;
                Screens.AboutScreen(controller, mainViewModel, token, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
