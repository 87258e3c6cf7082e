/*
 * invoke hands its own continuation argument to session.refresh and returns that call's result
 * unchanged, a value or a suspension marker. The continuation given to the constructor is never
 * stored.
 */
package app.navigation.screens;

import app.session.Session;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Refreshes the Session, which makes the grids load again. Its last step is the suspend call, so
 * the coroutine's continuation goes straight to it.
 */
public final class RefreshCoroutine implements Function2 {
    public final int variant;
    public final Session session;

    public RefreshCoroutine(Session session, Continuation continuation, int variant) {
        this.variant = variant;
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return this.session.refresh((Continuation) continuation);
    }
}
