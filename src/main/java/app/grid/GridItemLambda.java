/*
 * Adapts an item lambda so it takes a grid index instead of an item. invoke unboxes the Integer,
 * fetches that item from LazyItems and returns whatever the wrapped lambda gives for it. For
 * example, with a KeyLambda of variant 9, index 2 becomes the third item's id.
 */
package app.grid;

import kotlin.jvm.functions.Function1;

/**
 * Index to the lambda's value for the item at that index. Variant 1 serves the grid's keys, 0 its
 * content types.
 */
public final class GridItemLambda implements Function1 {
    public final int variant;
    public final Function1 lambda;
    public final LazyItems items;

    public GridItemLambda(Function1 lambda, LazyItems items, int variant) {
        this.variant = variant;
        this.lambda = lambda;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.lambda.invoke(this.items.get(((Integer) obj).intValue()));
    }
}
