/*
 * Checks the app from launch. With no stored user, the first frame is the sign-in form. With a
 * signed-in user, every route in the navigation graph opens a screen whose first line is its
 * title. The test also reads back the typed Bundle that a route's path and query values leave on
 * the top back stack entry.
 */
package tv

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : ServerTest() {
    @Test
    fun startsOnSignInWithoutStoredUser() {
        start()
        // The "> " marks the focused node, so the Server field holds focus on the first draw.
        // Passing frame as the assertion message makes a failure print the whole screen.
        assertTrue(frame, frame.startsWith("  Anmeldung\n> Server: _\n  Benutzer: _\n  Passwort: _\n  [Anmelden]"))
    }

    @Test
    fun graphOpensEachRouteScreenWithTypedArguments() {
        signedIn(address)
        start()
        val titles = mapOf(
            "home" to "Start", "news" to "Neu: die neuesten 12 Titel", "movies" to "Filme", "series" to "Serien",
            "favorites" to "Favoriten", "categories" to "Kategorien", "search" to "Suche", "login" to "Anmeldung",
            "profile" to "Profil: anna", "movie_detail/m1" to "Stille Nacht im Harz (2001)",
            "series_detail/s1/true" to "Die Kanzlei – 4K", "series_detail/s2/false" to "Hexenwald",
            "provider/netflix" to "Netflix", "provider/disneyplus" to "Disney+", "provider/appletv" to "Apple TV+",
            "provider/amazonvideo" to "Amazon Prime Video", "provider/sky" to "Sky", "christmas" to "Weihnachten",
            "anime_screen" to "Anime", "kids" to "Kinder", "superhero" to "Superhelden", "magic" to "Magie",
            "horror" to "Horror", "genre_results/4/Drama?filter=Movie&year=2001" to "Genre: Drama (2001)",
            "actor_detail/Greta%20Lang" to "Greta Lang"
        )
        for ((route, title) in titles) {
            activity.controller.navigate(route)
            settle()
            assertEquals(route, "  $title", frame.lines()[0])
        }
        activity.controller.navigate("series_detail/7/true")
        val series = activity.controller.backStack.last().q.a()!!
        assertEquals("7", series.getString("itemId"))
        // The controller stores a Boolean only for arguments typed Boolean, so getting true rather
        // than "true" shows that is4k is declared with that type.
        assertEquals(true, series.get("is4k"))
        activity.controller.navigate("genre_results/3/Drama?filter=Movie&year=2001")
        val genre = activity.controller.backStack.last().q.a()!!
        assertEquals(listOf("3", "Drama", "Movie", "2001"), listOf("genreId", "genreName", "filter", "year").map(genre::get))
    }
}
