/*
 * Returns the item's id when variant is 11 and its type for any other variant, so 12 and every
 * unexpected value behave alike.
 */
package app.navigation.screens;

import com.example.jellyclient2025.api.JellyfinItem;
import kotlin.jvm.functions.Function1;

/**
 * Grid key lambdas of variant 3: id 11 gives the item's id, 12 its type.
 */
public final class GridKeyLambda implements Function1 {
    public final int variant;

    public GridKeyLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        JellyfinItem item = (JellyfinItem) obj;
        return this.variant == 11 ? item.getId() : item.getType();
    }
}
