/* Stand-in for the toolkit's lazy grid scope: r(...) runs the item content for every index with the grid's composer. */
package e0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class g_2 {
    public final c1.o_2 composer;

    public g_2(c1.o_2 composer) {
        this.composer = composer;
    }

    public static void r(g_2 scope, int count, Function1 key, Function1 contentType, Function4 content, int flags) {
        // Draws every item, whereas a real lazy grid composes only the visible ones.
        for (int i = 0; i < count; i++) {
            content.invoke(scope, i, scope.composer, 0);
        }
    }
}
