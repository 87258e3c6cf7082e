/*
 * Stand-in for the navigation library's controller. A route is matched against the graph's
 * patterns: {name} path segments and ?a={a} query values go into the entry's Bundle with their
 * types. The top entry's content is shown with its own composer.
 */
package k7;

import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class z_2 {
    public final ArrayList<j_2> backStack = new ArrayList<>();
    public x_2 graph = new x_2();
    /** Route of the entry popped last, and how often the back stack changed. */
    public String popped;
    public int moves;

    public void navigate(String route) {
        // Patterns are tried in HashMap order and the first match wins, whereas the library picks
        // the best-matching destination.
        for (Map.Entry<String, List<f_2>> destination : graph.arguments.entrySet()) {
            Bundle arguments = match(destination.getKey(), route, destination.getValue());
            if (arguments != null) {
                backStack.add(new j_2(route, destination.getKey(), destination.getValue() == null ? null : arguments));
                moved();
                return;
            }
        }
        throw new IllegalArgumentException("Navigation destination " + route + " is not in the graph");
    }

    /** Pops the top entry; false at the root. */
    public boolean c() {
        if (backStack.size() < 2) {
            return false;
        }
        j_2 top = backStack.remove(backStack.size() - 1);
        top.composer.dispose();
        popped = top.route;
        moved();
        return true;
    }

    /** Clears the back stack and opens route. */
    public void reset(String route) {
        for (j_2 entry : backStack) {
            entry.composer.dispose();
        }
        backStack.clear();
        popped = null;
        navigate(route);
    }

    /** Takes the graph, opens start on an empty back stack and shows the top entry. */
    public void show(x_2 graph, String start) {
        this.graph = graph;
        if (backStack.isEmpty()) {
            navigate(start);
        }
        j_2 top = backStack.get(backStack.size() - 1);
        top.composer.start();
        graph.contents.get(top.pattern).invoke(new s.k(), top, top.composer, 0);
    }

    private void moved() {
        moves++;
        c1.t_2.moved();
    }

    private static Bundle match(String pattern, String route, List<f_2> arguments) {
        String[] p = pattern.split("\\?", 2);
        String[] r = route.split("\\?", 2);
        String[] patternSegments = p[0].split("/");
        String[] routeSegments = r[0].split("/");
        if (patternSegments.length != routeSegments.length) {
            return null;
        }
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < patternSegments.length; i++) {
            String segment = patternSegments[i];
            if (segment.startsWith("{")) {
                values.put(segment.substring(1, segment.length() - 1), Uri.decode(routeSegments[i]));
            } else if (!segment.equals(routeSegments[i])) {
                return null;
            }
        }
        if (p.length > 1 && r.length > 1) {
            for (String pair : r[1].split("&")) {
                String[] keyValue = pair.split("=", 2);
                values.put(keyValue[0], Uri.decode(keyValue.length > 1 ? keyValue[1] : ""));
            }
        }
        Bundle bundle = new Bundle();
        for (f_2 argument : arguments == null ? List.<f_2>of() : arguments) {
            String value = values.get(argument.name);
            if (value == null) {
                continue;
            }
            if (argument.type == Boolean.class) {
                // Any text but "true" becomes false here, whereas the library's boolean type
                // rejects values other than true and false.
                bundle.putBoolean(argument.name, Boolean.parseBoolean(value));
            } else {
                bundle.putString(argument.name, value);
            }
        }
        return bundle;
    }
}
