/* Stand-in for a back stack entry's arguments: a() is the entry's Bundle, null for a route without arguments. */
package n7;

import android.os.Bundle;

public final class c_2 {
    private final Bundle bundle;

    public c_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle a() {
        return bundle;
    }
}
