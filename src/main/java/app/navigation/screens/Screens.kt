/*
 * Screen composables for every route, built on small helpers over the composer t_2. remember,
 * state and collect keep values across passes, effect launches coroutines when a key changes, and
 * button and textField turn key events into actions. Most screens call loaded, which runs a
 * suspend load in an effect and shows the result through cards. Retries, Session refreshes and key
 * changes therefore all go through one reload path. MenuScreen builds home from tiles and rows;
 * the others are thin wrappers passing a title, grid variant and query.
 */
@file:JvmName("Screens")
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.navigation.screens

import android.net.Uri
import android.view.KeyEvent
import app.details.DetailsViewModel
import app.details.MenuEntry
import app.details.PrefetchJob
import app.details.WarmupJob
import app.grid.LazyItems
import app.session.Session
import app.util.Toasts
import c1.d1_2
import c1.k1_2
import c1.n_2
import c1.o_2
import c1.t_2
import com.example.jellyclient2025.api.JellyfinItem
import com.example.jellyclient2025.api.JellyfinItemDetailFull
import data.MediaRepository
import i2.b_2
import k7.z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import main.MainActivity
import main.MainViewModel
import v1.y_2
import viewmodels.CollectionsViewModel
import viewmodels.DownloadsViewModel
import viewmodels.FavoritesViewModel
import viewmodels.HomeViewModel
import viewmodels.ItemViewModel
import viewmodels.LibraryViewModel
import viewmodels.MoviesViewModel
import viewmodels.SearchViewModel
import viewmodels.SeriesViewModel
import viewmodels.ThemeViewModel

// Building blocks: remembered values, state that follows a flow, effects, and focusable lines.

internal fun <T> t_2.remember(init: () -> T): T = Q().let { if (it !== n_2.a) it as T else init().also(::n0) }

/**
 * initial is used only when remember runs its init, that is when Q returns n_2.a; otherwise the
 * stored d1_2 comes back and initial is ignored.
 */
internal fun t_2.state(initial: Any?): d1_2 = remember { d1_2(initial) }

/**
 * The d1_2 starts at flow.value and a coroutine copies each later emission into it. The launch
 * sits inside remember's init, so one collector starts per remembered state rather than one per
 * pass.
 */
internal fun t_2.collect(flow: StateFlow<*>): d1_2 =
    remember { d1_2(flow.value).also { state -> scope.launch { flow.collect { state.value = it } } } }

/** Runs block when key differs from the last pass. */
internal fun t_2.effect(key: Any?, block: suspend CoroutineScope.() -> Unit) {
    // The block is launched on scope only when h(key) returns true. This call returns without
    // waiting for it, so a slow load does not hold up the pass.
    if (h(key)) scope.launch(block = block)
}

/**
 * Only the key-down of DPAD_CENTER or ENTER counts, so the key-up of the same press does not fire
 * a second time.
 */
fun confirm(event: b_2): Boolean = event.a.action == KeyEvent.ACTION_DOWN &&
    (event.a.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || event.a.keyCode == KeyEvent.KEYCODE_ENTER)

/**
 * The handler runs onClick only when confirm accepts and returns confirm's result; a call without
 * a requester gets a new y_2 each time.
 */
internal fun button(label: String, requester: y_2 = y_2(), onClick: () -> Any?) =
    t_2.node("[$label]", requester) { event: Any? -> confirm(event as b_2).also { if (it) onClick() } }

/** Typed characters are added, DEL removes the last one. */
internal fun textField(label: String, value: d1_2, hidden: Boolean = false) {
    // shown is read once for the label, but the handler rereads value.value, so several keys
    // between passes build on the latest text.
    val shown = value.value as String
    t_2.node("$label: ${if (hidden) "*".repeat(shown.length) else shown}_", y_2()) { event: Any? ->
        val key = (event as b_2).a
        val text = value.value as String
        // characters covers multi-character events; otherwise unicodeChar is used only if it is at
        // least a space, so non-text keys reporting 0 give null.
        val typed = key.characters ?: key.unicodeChar.takeIf { it >= ' '.code }?.toChar()?.toString()
        when {
            key.action == KeyEvent.ACTION_UP -> false
            key.keyCode == KeyEvent.KEYCODE_DEL -> true.also { value.value = text.dropLast(1) }
            // Example: text 20, then typing 1 gives 201, then DEL gives 20 again.
            typed != null -> true.also { value.value = text + typed }
            else -> false
        }
    }
}

/** One card per item through MainNavContent's grid variant. */
internal fun cards(c: t_2, controller: z_2, token: Long, variant: Int, items: List<JellyfinItem>, is4k: Boolean = false, year: String = "") {
    // Kept through remember, so the same map, selection and gridState return on later passes. is4k
    // and year are wrapped in new d1_2 objects each pass. selection starts at -1, below any valid
    // index.
    val focus = c.remember { HashMap<Int, y_2>() }
    val selection = c.remember { k1_2(-1) }
    val gridState = c.remember { e0.u_2() }
    MainNavContent(LazyItems(items), focus, Session.instance, c.scope, selection, token, controller, d1_2(is4k), d1_2(year),
        gridState, null, null, null, null, null, variant).invoke(e0.g_2(c))
}

/** Cards for what load returns, loaded again when token, key or the Session's version change; a failed load shows the error prompt. */
internal fun loaded(c: t_2, controller: z_2, token: Long, variant: Int, key: Any? = null, is4k: Boolean = false, year: String = "",
                    load: suspend () -> List<JellyfinItem>) {
    // !! throws NullPointerException if no Session has been constructed, since instance is set
    // only in Session's init.
    val session = Session.instance!!
    val items = c.state(emptyList<JellyfinItem>())
    val error = c.state(false)
    val version = c.collect(session.version)
    // All three values go in one list, so a change to any of them gives a different key; [5, null,
    // 3] becomes [5, null, 4] after a refresh.
    c.effect(listOf(token, key, version.value)) {
        try {
            items.value = load()
        } catch (e: Exception) {
            // A failed load leaves items as they were; nothing in this block sets error back to
            // false.
            error.value = true
        }
    }
    if (error.value == true) {
        t_2.text("Laden fehlgeschlagen.")
        button("Erneut versuchen", onClick = ResetLoadingAction(c.scope, error, session))
        button("Verbindung zurücksetzen", onClick = ResetLoadingAction(session, c.scope, error))
    }
    // Cards render even under the error prompt, showing the last successful items or an empty
    // grid.
    cards(c, controller, token, variant, items.value as List<JellyfinItem>, is4k, year)
}

/**
 * List order fixes the indices used in tiles and selection, so inserting an entry shifts the
 * requester and stored selection of every later tile.
 */
private val MENU = listOf(
    MenuEntry("news", "Neu"), MenuEntry("movies", "Filme"), MenuEntry("series", "Serien"),
    MenuEntry("favorites", "Favoriten"), MenuEntry("categories", "Kategorien"), MenuEntry("search", "Suche"),
    MenuEntry("christmas", "Weihnachten"), MenuEntry("anime_screen", "Anime"), MenuEntry("kids", "Kinder"),
    MenuEntry("superhero", "Superhelden"), MenuEntry("magic", "Magie"), MenuEntry("horror", "Horror"),
    MenuEntry("provider/netflix", "Netflix"), MenuEntry("provider/disneyplus", "Disney+"),
    MenuEntry("provider/appletv", "Apple TV+"), MenuEntry("provider/amazonvideo", "Prime Video"),
    MenuEntry("provider/sky", "Sky"), MenuEntry("profile", "Profil")
)

/** Home: the menu tiles, then DetailsViewModel's rows. Focus goes back to the tile the user returns from. */
fun MenuScreen(details: DetailsViewModel, itemViewModel: ItemViewModel, controller: z_2, mainViewModel: MainViewModel, token: Long, composer: o_2, flags: Int) {
    val c = composer as t_2
    val listState = c.remember { d0.x_2() }
    val gridState = c.remember { e0.u_2() }
    val tiles = c.remember { HashMap<Int, y_2>() }
    val showMenu = c.state(false)
    val selection = c.remember { k1_2(-1) }
    val busy = c.collect(details.isBusy)
    val error = c.collect(details.error)
    val debug = c.collect(details.isDebugMode)
    val tries = c.collect(details.warmUpCheck)
    val rows = listOf(
        "Weiterschauen" to details.continueMovies, "Weitere Folgen" to details.extraContent,
        "Neu hinzugefügt" to details.latestDownloads, "Noch nicht gesehen" to details.unplayedItems,
        "Gesehen" to details.playedRelatedItems, "Favoriten" to details.favoriteRelatedItems, "Alle Titel" to details.contentSource
    ).map { (label, flow) -> label to c.collect(flow) }
    // A new PrefetchJob is built every pass, but over the same remembered objects, so its focus
    // calls act on state that outlives the pass.
    val job = PrefetchJob(MENU, gridState, tiles, showMenu, selection, listState)
    c.effect(token) { WarmupJob(listState, tiles).run() }
    // restoreFocus and focusEntry run only after refreshHome returns, each time controller.moves
    // gives a new key.
    c.effect(controller.moves) {
        details.refreshHome()
        job.restoreFocus()
        job.focusEntry(controller.popped)
    }
    t_2.text("Start")
    // Each status line shows only for true; any other value hides it.
    if (busy.value == true) t_2.text("Lädt …")
    if (error.value == true) t_2.text("Server nicht erreichbar")
    if (debug.value == true) t_2.text("Debug: ${tries.value} Verbindungsversuche")
    MENU.forEachIndexed { i, entry ->
        button(entry.label, tiles.getOrPut(i) { y_2() }) {
            // selection is set before navigate, so it already names this tile when the route
            // changes.
            selection.set(i)
            showMenu.value = false
            controller.navigate(entry.currentMenu)
        }
    }
    for ((label, items) in rows) {
        t_2.text("$label:")
        cards(c, controller, token, 4, items.value as List<JellyfinItem>)
    }
}

/** Route movies. */
fun ProfileScreen(controller: z_2, mainViewModel: MainViewModel, token: Long, modifier: Any?, composer: o_2, flags: Int) {
    t_2.text("Filme")
    loaded(composer as t_2, controller, token, 0) { mainViewModel.items("IncludeItemTypes=Movie") }
}

/** Route series. */
fun AboutScreen(controller: z_2, mainViewModel: MainViewModel, token: Long, composer: o_2, flags: Int) {
    t_2.text("Serien")
    loaded(composer as t_2, controller, token, 0) { mainViewModel.items("IncludeItemTypes=Series") }
}

/** Route categories: the genres; a genre's card opens its titles, of the year typed here if any. */
fun SettingsScreen(controller: z_2, mainViewModel: MainViewModel, modifier: Any?, composer: o_2, flags: Int) {
    val c = composer as t_2
    val year = c.state("")
    t_2.text("Kategorien")
    textField("Jahr", year)
    // The token is fixed at 0L and key stays null, so typing a year never reloads the genres; the
    // year only reaches the cards for their genre routes.
    loaded(c, controller, 0L, 3, year = year.value as String) { mainViewModel.genres() }
}

/** Route login. */
fun ServerScreen(mainViewModel: MainViewModel, onSignedIn: () -> Any?, composer: o_2, flags: Int) {
    val c = composer as t_2
    val server = c.state("")
    val user = c.state("")
    val password = c.state("")
    // A null message shows nothing; any other value is printed below the button.
    val message = c.collect(mainViewModel.signInError)
    t_2.text("Anmeldung")
    textField("Server", server)
    textField("Benutzer", user)
    // hidden draws one * per character, while the state keeps the real text.
    textField("Passwort", password, hidden = true)
    button("Anmelden") {
        // The three values are read when the button is confirmed, not when it is drawn.
        mainViewModel.signIn(server.value as String, user.value as String, password.value as String) { onSignedIn() }
    }
    (message.value as String?)?.let(t_2::text)
}

/** Route news: the newest N titles; "−" and "+" change N. */
fun DownloadsScreen(controller: z_2, mainViewModel: MainViewModel, token: Long, downloadsViewModel: DownloadsViewModel, composer: o_2, flags: Int) {
    val c = composer as t_2
    val count = c.collect(mainViewModel.newsCount)
    t_2.text("Neu: die neuesten ${count.value} Titel")
    t_2.node("[−]", y_2(), KeyPressHandler(0, count, mainViewModel, c.scope))
    t_2.node("[+]", y_2(), KeyPressHandler(1, count, mainViewModel, c.scope))
    // count.value is both the key and the argument, so each new N reloads the list with that N.
    loaded(c, controller, token, 0, key = count.value) { downloadsViewModel.latest(count.value as Int) }
}

/** Route movie_detail: the item, favourite, play, its people and similar titles. */
fun ItemScreen(details: DetailsViewModel, itemViewModel: ItemViewModel, itemId: String, controller: z_2, token: Long, composer: o_2, flags: Int) {
    val c = composer as t_2
    val items = c.collect(itemViewModel.items)
    val similar = c.state(emptyList<JellyfinItem>())
    c.effect(token) {
        // A null from load skips the similar fetch and passes a not-found message to
        // ClearSessionAction.
        if (itemViewModel.load(itemId) == null) {
            ClearSessionAction("Titel nicht gefunden", controller, 0).invoke()
        } else {
            // A failing fetch gives an empty list, so the section stays empty instead of raising
            // the error prompt.
            similar.value = try { details.fetchSimilarItems(itemId) } catch (e: Exception) { emptyList() }
        }
    }
    val item = (items.value as Map<String, JellyfinItemDetailFull>)[itemId]
    // The loading line shows until the map holds an entry for itemId; the return skips the rest of
    // the pass.
    if (item == null) {
        t_2.text("Lädt …")
        return
    }
    t_2.text("${item.name}" + (item.productionYear?.let { " ($it)" } ?: ""))
    item.overview?.let(t_2::text)
    t_2.text("Favorit: " + if (item.userData?.isFavorite == true) "ja" else "nein")
    button("Favorit") {
        details.toggleFavorite(item) { updated, message ->
            message?.let(Toasts::show)
            itemViewModel.show(updated)
        }
    }
    // This button always asks for 1080, whatever 4K flag the cards use.
    button("Abspielen") { MainActivity.play(Session.instance!!.streamUrl(itemId, false), itemId) }
    item.people.orEmpty().forEach { person ->
        button("Darsteller: ${person.name}") { controller.navigate("actor_detail/" + Uri.encode(person.name)) }
    }
    t_2.text("Ähnliche Titel:")
    cards(c, controller, token, 1, similar.value as List<JellyfinItem>)
}

/** Route favorites. */
fun DetailsScreen(itemViewModel: ItemViewModel, details: DetailsViewModel, controller: z_2, mainViewModel: MainViewModel, composer: o_2, flags: Int) {
    val c = composer as t_2
    val favorites = c.collect(details.favoriteRelatedItems)
    // refreshFavorites runs again each time controller.moves differs from the last key.
    c.effect(controller.moves) { details.refreshFavorites() }
    t_2.text("Favoriten")
    cards(c, controller, 0L, 3, favorites.value as List<JellyfinItem>)
}

/** Route series_detail: the series' episodes; confirm plays one, in 4K when is4k. */
fun PlayerScreen(details: DetailsViewModel, itemViewModel: ItemViewModel, mainViewModel: MainViewModel, itemId: String, controller: z_2, is4k: Boolean, composer: o_2, flags: Int) {
    val c = composer as t_2
    val items = c.collect(itemViewModel.items)
    // Keyed on itemId rather than token, so the series detail loads again only when the series
    // changes.
    c.effect(itemId) { itemViewModel.load(itemId) }
    val series = (items.value as Map<String, JellyfinItemDetailFull>)[itemId]
    t_2.text((series?.name ?: "Serie") + if (is4k) " – 4K" else "")
    // is4k only reaches the cards; the episodes load the same either way.
    loaded(c, controller, 0L, 2, is4k = is4k) { details.fetchChildItems(itemId, "Episode") }
}

/**
 * Shared body of the themed routes: a title line, then the view model's items in grid variant 0.
 */
private fun theme(composer: o_2, controller: z_2, token: Long, title: String, viewModel: ThemeViewModel) {
    t_2.text(title)
    loaded(composer as t_2, controller, token, 0) { viewModel.items() }
}

fun HomeScreen(controller: z_2, viewModel: HomeViewModel, token: Long, composer: o_2, flags: Int) =
    theme(composer, controller, token, "Weihnachten", viewModel)

fun LibraryScreen(controller: z_2, viewModel: LibraryViewModel, token: Long, composer: o_2, flags: Int) =
    theme(composer, controller, token, "Anime", viewModel)

fun SearchScreen(controller: z_2, viewModel: SearchViewModel, token: Long, composer: o_2, flags: Int) =
    theme(composer, controller, token, "Kinder", viewModel)

fun FavoritesScreen(controller: z_2, viewModel: FavoritesViewModel, token: Long, composer: o_2, flags: Int) =
    theme(composer, controller, token, "Superhelden", viewModel)

fun MoviesScreen(controller: z_2, viewModel: MoviesViewModel, token: Long, composer: o_2, flags: Int) =
    theme(composer, controller, token, "Magie", viewModel)

fun SeriesScreen(controller: z_2, viewModel: SeriesViewModel, token: Long, composer: o_2, flags: Int) =
    theme(composer, controller, token, "Horror", viewModel)

/** Route search: a text field and the titles that match it. */
fun CollectionsScreen(controller: z_2, token: Long, viewModel: CollectionsViewModel, composer: o_2, flags: Int) {
    val c = composer as t_2
    val term = c.state("")
    t_2.text("Suche")
    textField("Titel", term)
    // The term is the key, so each typed or deleted character starts a new search with term.value
    // as it is when the effect runs.
    loaded(c, controller, token, 1, key = term.value) { viewModel.search(term.value as String) }
}

/** Routes provider/… and actor_detail: the titles that arg selects. */
fun TitlesScreen(controller: z_2, itemViewModel: ItemViewModel, title: String, arg: String, token: Long, composer: o_2, flags: Int) {
    t_2.text(title)
    loaded(composer as t_2, controller, token, 0) { itemViewModel.titles(arg) }
}

/** Route genre_results: the genre's titles of the filter's item types and of the year, if one is given. */
fun GenreScreen(controller: z_2, genreId: String, genreName: String, filter: String, year: String, token: Long, composer: o_2, flags: Int) {
    t_2.text("Genre: $genreName" + if (year.isEmpty()) "" else " ($year)")
    loaded(composer as t_2, controller, token, 0) {
        val session = Session.instance!!
        // The year goes in as given, so an empty one sends Years= without a value; id g1 with
        // filter Movie gives GenreIds=g1&IncludeItemTypes=Movie&Years=.
        MediaRepository(session).getItems(session.userId, "GenreIds=$genreId&IncludeItemTypes=$filter&Years=$year")
    }
}
