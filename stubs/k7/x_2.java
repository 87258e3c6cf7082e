/* Stand-in for the navigation library's graph: each route pattern's content and arguments. */
package k7;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function4;

public final class x_2 {
    public final LinkedHashMap<String, Function4> contents = new LinkedHashMap<>();
    public final HashMap<String, List<f_2>> arguments = new HashMap<>();
}
