/* Stand-in for the navigation library's back stack entry: its route, pattern, arguments and own composer. */
package k7;

import android.os.Bundle;

public final class j_2 {
    public final String route;
    public final String pattern;
    public final n7.c_2 q;
    public final c1.t_2 composer = new c1.t_2();

    public j_2(String route, String pattern, Bundle arguments) {
        this.route = route;
        this.pattern = pattern;
        this.q = new n7.c_2(arguments);
    }
}
