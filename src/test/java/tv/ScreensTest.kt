/*
 * Tests the list screens by route and keys against the test server, comparing card titles and
 * frame text. It covers home's menu, rows and refocus, the theme and provider lists, the news
 * count and its bounds, genre results by year, title and actor search, the load-error prompt, and
 * PrefetchJob's clamping and focus retry.
 */
package tv

import android.view.KeyEvent
import app.details.MenuEntry
import app.details.PrefetchJob
import app.navigation.screens.KeyPressHandler
import app.session.Session
import c1.d1_2
import c1.k1_2
import c1.t_2
import data.MediaRepository
import kotlinx.coroutines.runBlocking
import main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import settings.UserPreferences
import v1.y_2

class ScreensTest : ServerTest() {
    private fun open(route: String): String {
        activity.controller.navigate(route)
        settle()
        return frame
    }

    /** The card lines of the frame, without their marks and brackets. */
    private val cards get() = frame.lines().filter { it.contains("[") && it.contains(")") }.map { it.substring(3, it.length - 1) }

    @Test
    fun homeShowsMenuAndRowsAndPutsFocusBackOnTheTileReturnedFrom() {
        // The debug flag is written before start, because UserPreferences reads it only when
        // constructed.
        prefs.edit().putBoolean("miniFlag", true).commit()
        signedIn(address)
        start()
        assertTrue(frame, frame.startsWith("  Start\n  Debug: 1 Verbindungsversuche\n> [Neu]\n  [Filme]"))
        assertTrue(frame, frame.contains("  [Profil]\n  Weiterschauen:\n  [Stahlfaust (2019)]\n  Weitere Folgen:\n  [Falsche Zeugen (2019)]\n"))
        // Twelve downs move from [Neu] to the Netflix tile; back must then return focus to that
        // tile.
        keys("down*12 enter")
        assertEquals("  Netflix", frame.lines()[0])
        keys("back")
        assertTrue(frame, frame.contains("> [Netflix]"))
    }

    @Test
    fun themeAndProviderShowTheirTitles() {
        signedIn(address)
        start()
        open("christmas")
        assertEquals(listOf("Onkel Fritz dreht durch (2010)", "Stille Nacht im Harz (2001)", "Winterzauber (2016)"), cards)
        open("provider/netflix")
        assertEquals(listOf("Das Erbe der Müllerin (2001)", "Die Bäckerei (2008)", "Die Kanzlei (2019)", "Kirschblüten über Bremen (2020)"), cards)
        keys("down*2 enter")
        assertEquals("  Die Kanzlei", frame.lines()[0])
    }

    @Test
    fun newsMinusAndPlusChangeTheCountWithinItsBounds() {
        signedIn(address)
        start()
        open("news")
        keys("enter")
        // enter on [−] lowers the default 12 to 11; down and two enters on [+] raise it to 13.
        assertTrue(frame, frame.startsWith("  Neu: die neuesten 11 Titel\n> [−]\n  [+]\n  [Hexenwald (2022)]"))
        assertEquals(11, cards.size)
        keys("down enter enter")
        assertEquals(13, cards.size)
        val prefs = UserPreferences(activity)
        // A separate view model, so the bounds check runs without the screen.
        val viewModel = Session(prefs).let { MainViewModel(MediaRepository(it), prefs, it) }
        val enter = i2.b_2(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // For each pair, the count is set to the bound and one enter goes to that handler variant.
        // The handler must report the key as handled and leave the count unchanged: variant 0 at 1
        // stays at 1, and variant 1 at 90 stays at 90.
        for ((variant, bound) in listOf(0 to 1, 1 to 90)) {
            viewModel.setNewsCount(bound)
            assertEquals(true, KeyPressHandler(variant, d1_2(bound), viewModel, t_2().scope).invoke(enter))
            settle()
            assertEquals(bound, viewModel.newsCount.value)
        }
    }

    @Test
    fun categoriesOpenTheGenreResultsOfTheYearTyped() {
        signedIn(address)
        start()
        open("categories")
        // Types the year into the field; four downs then reach Drama.
        keys("text:2001 down*4 enter")
        assertEquals("  Genre: Drama (2001)", frame.lines()[0])
        assertEquals(listOf("Das Erbe der Müllerin (2001)", "Stille Nacht im Harz (2001)"), cards)
    }

    @Test
    fun searchAndActorShowTheirTitles() {
        signedIn(address)
        start()
        open("search")
        keys("text:zug")
        assertEquals(listOf("Der letzte Zug nach Kiel (2015) ★"), cards)
        open("movie_detail/m7")
        // Two downs from the top of the detail screen reach the actor Greta Lang.
        keys("down*2 enter")
        assertEquals("  Greta Lang", frame.lines()[0])
        assertEquals(listOf("Das Haus am Moor (2005)", "Der Zauberlehrling von Ulm (2012)", "Hexenwald (2022)"), cards)
    }

    @Test
    fun failedLoadShowsTheErrorPromptAndResetLoadsAgain() {
        signedIn(DEAD)
        start()
        open("movies")
        assertTrue(frame, frame.startsWith("  Filme\n  Laden fehlgeschlagen.\n> [Erneut versuchen]\n  [Verbindung zurücksetzen]\n"))
        // Pointing the setting at the working server is not enough on its own. Retry keeps the old
        // connection, and only the reset entry below it loads the 12 titles.
        prefs.edit().putString("server", address).commit()
        keys("enter")
        assertTrue("the old connection is kept", frame.contains("Laden fehlgeschlagen."))
        keys("down enter")
        assertEquals(12, cards.size)
    }

    @Test
    fun prefetchJobClampsTheIndexAndRetriesTheFocus() = runBlocking {
        val menu = (0..4).map { MenuEntry("r$it", "R$it") }
        val tiles = (0..4).associateWith { y_2() }
        // Draws every tile once before the jobs run.
        t_2.draw { tiles.values.forEach { t_2.node("tile", it) { false } } }
        // With five entries, index 7 clamps to 4 and -3 clamps to 0. restoreFocus must also set
        // showMenu to true and move focus to the clamped tile.
        for ((selected, clamped) in listOf(7 to 4, -3 to 0)) {
            val grid = e0.u_2()
            val showMenu = d1_2(false)
            PrefetchJob(menu, grid, tiles, showMenu, k1_2(selected), d0.x_2()).restoreFocus()
            assertEquals(clamped, grid.index)
            assertEquals(true, showMenu.value)
            assertTrue(t_2.focus(tiles.getValue(clamped)))
        }
        val list = d0.x_2()
        // This tile is never drawn, so focusing it cannot succeed; focusEntry must stop after its
        // tries and still set the list index to 2.
        val detached = mapOf(2 to y_2())
        PrefetchJob(menu, e0.u_2(), detached, d1_2(true), k1_2(0), list).focusEntry("r2")
        assertEquals("gives up after its tries without an error", 2, list.index)
    }
}
