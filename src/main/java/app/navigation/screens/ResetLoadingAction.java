/*
 * Builds a no-argument callback that clears a boolean state and launches a RefreshCoroutine on the
 * stored scope, with the constructor's parameter order picking the variant. Variant 0 launches
 * mode 0 directly, while variant 1 first calls session.reset() and then launches mode 2.
 */
package app.navigation.screens;

import app.session.Session;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ResetLoadingAction implements Function0 {
    public final int variant;
    public final Session session;
    public final CoroutineScope scope;
    public final c1.d1_2 state;

    public ResetLoadingAction(CoroutineScope scope, c1.d1_2 state, Session session) {
        this.variant = 0;
        this.scope = scope;
        this.state = state;
        this.session = session;
    }

    /**
     * Takes the same three types as the first constructor in a different order; this order fixes
     * variant 1.
     */
    public ResetLoadingAction(Session session, CoroutineScope scope, c1.d1_2 state) {
        this.variant = 1;
        this.session = session;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {

        Unit unit = Unit.INSTANCE;

        switch (this.variant) {
            case 0:
                // Set to false before launching, so the state is cleared even before the coroutine
                // runs.
                this.state.setValue(Boolean.FALSE);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCoroutine(this.session, null, 0));
                return unit;
            default:
                this.state.setValue(Boolean.FALSE);
                // Any exception from reset is swallowed, so the refresh coroutine below is
                // launched whether or not the reset succeeded.
                try {
                    Session instance = Session.instance;
                    this.session.reset();
                } catch (Exception e) {
                    // Ignore
                }
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCoroutine(this.session, null, 2));
                return unit;
        }
    }
}
