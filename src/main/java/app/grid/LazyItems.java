/*
 * Index-based access to a list of JellyfinItem: size and get pass straight to the stored list, so
 * an out-of-range index throws IndexOutOfBoundsException.
 */
package app.grid;

import com.example.jellyclient2025.api.JellyfinItem;
import java.util.List;

/**
 * The items a grid shows.
 */
public final class LazyItems {
    public final List<JellyfinItem> items;

    public LazyItems(List<JellyfinItem> items) {
        this.items = items;
    }

    public final int size() {
        return this.items.size();
    }

    public final JellyfinItem get(int index) {
        return this.items.get(index);
    }
}
