/* Stand-in for the navigation library's composable(route, arguments, content): adds a destination to the graph. */
package a;

import java.util.List;
import kotlin.jvm.functions.Function4;

public final class a_2 {
    public static void d0(k7.x_2 graph, String pattern, List arguments, Function4 content, int flags) {
        graph.contents.put(pattern, content);
        graph.arguments.put(pattern, arguments);
    }
}
