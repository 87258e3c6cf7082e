/*
 * Turns a JellyfinItem into one of its fields, picked by variant: 9, 12 and 15 return getId(), and
 * any other variant falls to the default branch and returns getType(). An argument that is not a
 * JellyfinItem throws ClassCastException.
 */
package app.details;

import com.example.jellyclient2025.api.JellyfinItem;
import kotlin.jvm.functions.Function1;

/**
 * Grid key lambdas: the first id of each pair (9, 12, 15) gives the item's id, the second (10, 13,
 * 16) its type.
 */
public final class KeyLambda implements Function1 {
    public final int variant;

    public KeyLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        JellyfinItem item = (JellyfinItem) obj;
        switch (this.variant) {
            case 9:
            case 12:
            case 15:
                return item.getId();
            default:
                return item.getType();
        }
    }
}
