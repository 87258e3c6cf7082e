/*
 * Wraps a message and a navigation controller as a no-argument callback that shows the message as
 * a toast, then calls c() on the controller and returns Unit.
 */
package app.navigation.screens;

import app.util.Toasts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSessionAction implements Function0 {
    public final int variant;
    public final String message;
    public final k7.z_2 navController;

    public ClearSessionAction(String message, k7.z_2 navController, int variant) {
        this.variant = variant;
        this.message = message;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {

        Unit unit = Unit.INSTANCE;

        // Both variant values take the same path, so the variant number makes no difference to the
        // result.
        switch (this.variant) {
            case 0:
                Toasts.show(this.message);
                this.navController.c();
                break;
            default:
                Toasts.show(this.message);
                this.navController.c();
                break;
        }
        return unit;
    }
}
