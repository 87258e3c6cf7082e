/*
 * Adapts two screens to the four-argument Kotlin function interface, and the index fixed by the
 * constructor chooses between them: 0 draws SettingsScreen and 1 draws ServerScreen. Only the
 * server branch builds a callback. It is a ControllerCallback around the controller, which the
 * composer keeps between calls. A new one is built and stored only when h reports the controller
 * changed or the read slot equals n_2.a.
 */
package app.navigation.screens2;

import c1.n_2;
import c1.o_2;
import c1.t_2;

import app.navigation.screens.Screens;

import callbacks.ControllerCallback;

import k7.z_2;

import main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SettingsScreenLambda implements Function4 {
    public final int index;
    public final z_2 controller;
    public final MainViewModel viewModel;

    /**
     * Argument order alone separates the two constructors: controller first gives index 0 and view
     * model first gives index 1. Both then store the same two fields.
     */
    public SettingsScreenLambda(z_2 controller, MainViewModel viewModel) {
        this.index = 0;
        this.controller = controller;
        this.viewModel = viewModel;
    }

    public SettingsScreenLambda(MainViewModel viewModel, z_2 controller) {
        this.index = 1;
        this.viewModel = viewModel;
        this.controller = controller;
    }

    @Override // Function4
    public final Object invoke(Object scopeObj, Object entryObj, Object composerObj, Object changedObj) {
        switch (this.index) {
            case 0: {
                s.k scope = (s.k) scopeObj;
                k7.j_2 entry = (k7.j_2) entryObj;
                o_2 composer = (o_2) composerObj;
                Integer changed = (Integer) changedObj;
                ma.k.e(scope, "$this$composable");
                ma.k.e(entry, "it");
                // SettingsScreen gets null as its third argument, and no callback is built or kept
                // for this branch.
                Screens.SettingsScreen(this.controller, this.viewModel, null, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                s.k scope = (s.k) scopeObj;
                k7.j_2 entry = (k7.j_2) entryObj;
                o_2 composer = (o_2) composerObj;
                Integer changed = (Integer) changedObj;
                ma.k.e(scope, "$this$composable");
                ma.k.e(entry, "it");
                t_2 composerImpl = (t_2) composer;
                // Only the controller is checked. A new view model alone therefore keeps the held
                // callback, because the view model goes straight to ServerScreen and is not
                // captured by the callback.
                boolean controllerChanged = composerImpl.h(this.controller);
                Object remembered = composerImpl.Q();
                // Rebuild the callback only when the controller changed or nothing is remembered yet
                if (controllerChanged || remembered == n_2.a) {
                    remembered = new ControllerCallback(this.controller, 9);
                    composerImpl.n0(remembered);
                }
                // The remembered slot's value is cast to Function0, so nothing of another type may be
                // stored there.
                Screens.ServerScreen(this.viewModel, (Function0) remembered, composerImpl, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
