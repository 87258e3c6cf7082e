/* Stand-in for the navigation library's graph: each route pattern's content and arguments. */
package k7;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public final class x_2 {
    public final LinkedHashMap<String, la.g_2> contents = new LinkedHashMap<>();
    public final HashMap<String, List<f_2>> arguments = new HashMap<>();
}
