/* Stand-in for Kotlin's listOf(vararg) under the toolkit's name. */
package z9;

import java.util.Arrays;
import java.util.List;

public final class k {
    public static List c(Object[] elements) {
        return Arrays.asList(elements);
    }
}
