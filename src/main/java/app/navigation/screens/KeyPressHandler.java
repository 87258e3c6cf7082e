/*
 * Handles a key event: on a key-down of the select or enter key, variant 0 launches a
 * KeyPressCoroutine in mode 2 while the count is above 1, and any other variant launches one in
 * mode 3 while the count is below 90. The count is read through CountHelper from the shared
 * countState, and the coroutine runs in the stored scope with the view model and that same state.
 */
package app.navigation.screens;

import android.view.KeyEvent;
import main.MainViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class KeyPressHandler implements Function1 {
    public final int variant;
    public final CoroutineScope scope;
    public final c1.e3_2 countState;
    public final MainViewModel mainViewModel;

    public KeyPressHandler(int variant, c1.e3_2 countState, MainViewModel mainViewModel, CoroutineScope scope) {
        this.variant = variant;
        this.scope = scope;
        this.countState = countState;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.variant) {
            case 0: {
                // The argument must be an i2.b_2; its a field supplies the Android KeyEvent, and
                // any other argument type throws ClassCastException.
                KeyEvent nativeKeyEvent = ((i2.b_2) obj).a;
                Intrinsics.checkNotNullParameter(nativeKeyEvent, "event");
                boolean handled = false;
                // Key down on DPAD_CENTER (23) or ENTER (66)
                if (nativeKeyEvent.getAction() == 0 && (nativeKeyEvent.getKeyCode() == 23 || nativeKeyEvent.getKeyCode() == 66)) {
                    // Lower bound: at a count of 1 or less no coroutine starts, yet the key is
                    // still reported as handled.
                    if (CountHelper.count(this.countState) > 1) {
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyPressCoroutine(this.mainViewModel, this.countState, null, 2));
                    }
                    // Set whenever the key matches, even if the bound blocked the launch; key-up
                    // events and other keys return false.
                    handled = true;
                }
                return Boolean.valueOf(handled);
            }
            default: {
                KeyEvent nativeKeyEvent2 = ((i2.b_2) obj).a;
                Intrinsics.checkNotNullParameter(nativeKeyEvent2, "event");
                boolean handled2 = false;
                // Key down on DPAD_CENTER (23) or ENTER (66)
                if (nativeKeyEvent2.getAction() == 0 && (nativeKeyEvent2.getKeyCode() == 23 || nativeKeyEvent2.getKeyCode() == 66)) {
                    // Upper bound: at 90 or more, e.g. a count of exactly 90, nothing is launched,
                    // but the event is still reported as handled.
                    if (CountHelper.count(this.countState) < 90) {
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyPressCoroutine(this.mainViewModel, this.countState, null, 3));
                    }
                    handled2 = true;
                }
                return Boolean.valueOf(handled2);
            }
        }
    }
}
