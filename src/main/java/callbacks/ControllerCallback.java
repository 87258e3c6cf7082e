/*
 * invoke calls controller.reset with the home route and returns Unit; variant is kept but does not
 * affect what it does.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * After a sign-in: opens home with nothing, login included, left below it.
 */
public final class ControllerCallback implements Function0 {
    public final int variant;
    public final k7.z_2 controller;

    public ControllerCallback(k7.z_2 controller, int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        this.controller.reset("home");
        return Unit.INSTANCE;
    }
}
