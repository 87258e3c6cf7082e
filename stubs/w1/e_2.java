/* Stand-in for Kotlin's listOf(element) under the toolkit's name. */
package w1;

import java.util.Collections;
import java.util.List;

public final class e_2 {
    public static List j(Object element) {
        return Collections.singletonList(element);
    }
}
