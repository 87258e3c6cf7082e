/*
 * Reads four string arguments by name from the back-stack entry's bundle, in the order GenreScreen
 * takes them. It then renders GenreScreen with the controller and token captured at construction.
 */
package app.navigation.screens2;

import android.os.BaseBundle;
import app.navigation.screens.Screens;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Destination body for a genre's titles: genreId and genreName from the path, filter and year from
 * the query. A missing value is read as "".
 */
public final class GenreScreenLambda implements Function4 {
    public final k7.z_2 controller;
    public final long token;

    public GenreScreenLambda(k7.z_2 controller, long token) {
        this.controller = controller;
        this.token = token;
    }

    @Override // Function4
    public final Object invoke(Object scopeObj, Object entryObj, Object composerObj, Object changedObj) {
        ma.k.e(scopeObj, "$this$composable");
        ma.k.e(entryObj, "backStackEntry");
        BaseBundle bundle = ((k7.j_2) entryObj).q.a();
        String[] values = new String[4];
        // names and values share indices, so reordering one array without the other would swap the
        // arguments passed to GenreScreen.
        String[] names = {"genreId", "genreName", "filter", "year"};
        for (int i = 0; i < 4; i++) {
            // A null bundle or an absent key gives an empty string. For example, a route without a
            // year leaves values[3] empty, which GenreScreen then sends as Years= without a value.
            values[i] = bundle == null || bundle.getString(names[i]) == null ? "" : bundle.getString(names[i]);
        }
        Screens.GenreScreen(this.controller, values[0], values[1], values[2], values[3], this.token, (c1.o_2) composerObj, 0);
        return Unit.INSTANCE;
    }
}
