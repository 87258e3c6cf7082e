/*
 * invoke casts its argument to k7.f_2, stores String.class in its type field and returns Unit; the
 * variant does not change the result.
 */
package app.navigation.args;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Argument builder for the graph's text arguments; every id sets the text type.
 */
public final class ArgType implements Function1 {
    public final int variant;

    public ArgType(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        ((k7.f_2) obj).type = String.class;
        return Unit.INSTANCE;
    }
}
