/*
 * Composes one grid cell per index. invoke looks the item up in LazyItems, reuses or creates a
 * focus requester in itemMap for that index, builds the card label from name, year and favourite
 * flag, and registers a key handler. On confirm, the handler passes the index to selection and
 * gridState before open navigates or plays. This keeps the remembered index in step with the card
 * that was opened.
 */
package app.navigation.screens;

import android.net.Uri;
import app.grid.LazyItems;
import app.session.Session;
import com.example.jellyclient2025.api.JellyfinItem;
import java.util.Map;
import main.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * One focusable card per grid item. Confirm opens a movie's or a series' detail route, a genre's
 * titles (state2 holds the year), or plays an episode (state1 says whether in 4K). The grid
 * remembers the index opened in selection and gridState.
 */
public final class MainGridContent implements Function4 {
    public final int variant;
    public final LazyItems items;
    public final Map itemMap;
    public final Session session;
    public final CoroutineScope scope;
    public final c1.c1_2 selection;
    public final long providerId;
    public final k7.z_2 navController;
    public final c1.d1_2 state1;
    public final c1.d1_2 state2;
    public final e0.u_2 gridState;
    public final c1.d1_2 state3;
    public final c1.d1_2 state4;
    public final c1.d1_2 state5;
    public final c1.d1_2 state6;
    public final c1.d1_2 state7;

    public MainGridContent(LazyItems items, Map itemMap, Session session, CoroutineScope scope, c1.c1_2 selection, long providerId, k7.z_2 navController, c1.d1_2 state1, c1.d1_2 state2, e0.u_2 gridState, c1.d1_2 state3, c1.d1_2 state4, c1.d1_2 state5, c1.d1_2 state6, c1.d1_2 state7, int variant) {
        this.variant = variant;
        this.items = items;
        this.itemMap = itemMap;
        this.session = session;
        this.scope = scope;
        this.selection = selection;
        this.providerId = providerId;
        this.navController = navController;
        this.state1 = state1;
        this.state2 = state2;
        this.gridState = gridState;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
    }

    @Override // Function4
    public final Object invoke(Object itemScope, Object indexObj, Object composerObj, Object changedObj) {
        int index = ((Integer) indexObj).intValue();
        JellyfinItem item = this.items.get(index);
        // computeIfAbsent pairs each index with the same y_2 object on every pass instead of a
        // fresh one.
        v1.y_2 requester = (v1.y_2) this.itemMap.computeIfAbsent(index, key -> new v1.y_2());
        String year = item.getProductionYear() == null ? "" : " (" + item.getProductionYear() + ")";
        // A null userData counts as not favourite; year 2019 plus favourite gives a label like
        // [Name (2019) ★].
        String favorite = item.getUserData() != null && item.getUserData().isFavorite() ? " ★" : "";
        c1.t_2.node("[" + item.getName() + year + favorite + "]", requester, event -> {
            // Any event that confirm rejects, including key-up and other keys, returns false and
            // changes nothing.
            if (!Screens.confirm((i2.b_2) event)) {
                return false;
            }
            ((c1.k1_2) this.selection).set(index);
            e0.u_2.i(this.gridState, index);
            open(item);
            return true;
        });
        return Unit.INSTANCE;
    }

    private void open(JellyfinItem item) {
        String id = item.getId();
        // String.valueOf turns a null type into null text, which falls to the default branch and
        // opens a movie detail.
        switch (String.valueOf(item.getType())) {
            case "Series":
                this.navController.navigate("series_detail/" + id + "/false");
                break;
            case "Episode":
                // Only Boolean.TRUE in state1 asks streamUrl for MaxHeight 2160; null or false
                // give 1080.
                MainActivity.play(this.session.streamUrl(id, Boolean.TRUE.equals(this.state1.getValue())), id);
                break;
            case "Genre":
                // The name is Uri-encoded so a space stays inside one path segment. For example,
                // id g1, name Science Fiction and year 1999 give
                // genre_results/g1/Science%20Fiction?filter=Movie,Series&year=1999.
                this.navController.navigate("genre_results/" + id + "/" + Uri.encode(item.getName()) + "?filter=Movie,Series&year=" + this.state2.getValue());
                break;
            default:
                this.navController.navigate("movie_detail/" + id);
                break;
        }
    }
}
