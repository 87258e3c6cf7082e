/*
 * Tests the detail screens end to end against the test server. It covers favourite toggling
 * through the backend, including its failures, position reporting after the video player returns,
 * the unknown-item path, series episodes in 4K, and the profile's debug switch and sign-out. Each
 * test stores a signed-in user, starts the activity, navigates by route and drives keys, then
 * checks the frame text and toasts.
 */
package tv

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class DetailTest : ServerTest() {
    private fun open(route: String) {
        // navigate is called directly, skipping menu keys; settle waits until the screen has
        // finished loading.
        activity.controller.navigate(route)
        settle()
    }

    private fun favourite(backend: String, toast: String, shown: String) {
        // commit writes synchronously, so the backend address is in place before enter triggers
        // the toggle.
        prefs.edit().putString("backend", backend).commit()
        keys("enter")
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
        // The trailing newline makes the match exact, so "ja" cannot match a longer value.
        assertTrue(frame, frame.contains("Favorit: $shown\n"))
    }

    @Test
    fun favouriteGoesOnAndOffThroughTheBackend() {
        signedIn(address)
        start()
        open("movie_detail/m12")
        favourite(address, "Zu Favoriten hinzugefügt", "ja")
        // Back leaves the detail screen, and three downs and enter open the favourites list, where
        // the new favourite is focused at the top and carries a star.
        keys("back down*3 enter")
        assertTrue(frame, frame.startsWith("  Favoriten\n> [Der letzte Zug nach Kiel (2015) ★]\n  [Die Bäckerei (2008) ★]"))
        keys("down enter")
        favourite(address, "Aus Favoriten entfernt", "nein")
        // A missing path on the backend gives the saving-error toast, and an unreachable backend
        // gives the connection toast; the state stays "nein" in both cases.
        favourite("$address/missing", "Fehler beim Speichern", "nein")
        favourite(DEAD, "Verbindungsfehler", "nein")
    }

    @Test
    fun positionFromThePlayerIsReportedAndContinueShowsTheItem() {
        signedIn(address)
        start()
        open("movie_detail/m9")
        keys("down enter")
        // peek leaves the started intent in place for the "player:" key, which consumes it.
        assertTrue(shadowOf(activity).peekNextStartedActivityForResult().intent.dataString!!.contains("/Videos/m9/stream?"))
        keys("player:600000 back")
        // Null after the report, meaning nothing is left pending.
        assertNull(activity.details.hasPendingProgress.value)
        assertTrue(frame, frame.contains("  Weiterschauen:\n  [Igel Paul (2018)]\n  [Stahlfaust (2019)]\n"))
    }

    @Test
    fun unknownItemGoesBackWithAToast() {
        signedIn(address)
        start()
        open("movie_detail/nope")
        assertEquals("Titel nicht gefunden", ShadowToast.getTextOfLatestToast())
        assertEquals("  Start", frame.lines()[0])
    }

    @Test
    fun seriesShowsItsEpisodesAndPlaysThemIn4k() {
        signedIn(address)
        start()
        // The last route segment asks for 4K: the title carries "– 4K" and the stream URL carries
        // MaxHeight=2160.
        open("series_detail/s1/true")
        assertTrue(frame, frame.startsWith("  Die Kanzlei – 4K\n> [Der erste Fall (2019)]\n  [Falsche Zeugen (2019)]\n  [Das Urteil (2019)]\n"))
        keys("enter")
        assertTrue(shadowOf(activity).nextStartedActivityForResult.intent.dataString!!.contains("/Videos/e1/stream?static=true&MaxHeight=2160"))
    }

    @Test
    fun debugSwitchAndSignOutBackToLoginWithTheListsCleared() {
        signedIn(address)
        start()
        open("profile")
        // enter turns the debug switch on; down and enter then sign out.
        keys("enter")
        assertTrue(frame, frame.startsWith("  Profil: anna\n> [Debug: an]\n  [Abmelden]"))
        keys("down enter")
        assertTrue(frame, frame.startsWith("  Anmeldung\n> Server: _"))
        assertNull(prefs.getString("userId", null))
        assertTrue(activity.details.contentSource.value.isEmpty())
        assertTrue(activity.details.favoriteRelatedItems.value.isEmpty())
    }
}
