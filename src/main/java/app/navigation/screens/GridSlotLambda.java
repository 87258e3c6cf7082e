/*
 * Returns the item's id when variant is 1 and its type for any other variant, so 2 and every
 * unexpected value behave alike.
 */
package app.navigation.screens;

import com.example.jellyclient2025.api.JellyfinItem;
import kotlin.jvm.functions.Function1;

/**
 * Grid key lambdas of variant 4: id 1 gives the item's id, 2 its type.
 */
public final class GridSlotLambda implements Function1 {
    public final int variant;

    public GridSlotLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        JellyfinItem item = (JellyfinItem) obj;
        return this.variant == 1 ? item.getId() : item.getType();
    }
}
