/*
 * invoke casts its argument to k7.f_2, stores Boolean.class in its type field for every variant,
 * and returns Unit.
 */
package app.navigation.screens2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Argument builder that gives an argument the boolean type.
 */
public final class BoolArgType implements Function1 {
    public final int variant;

    public BoolArgType(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        ((k7.f_2) obj).type = Boolean.class;
        return Unit.INSTANCE;
    }
}
