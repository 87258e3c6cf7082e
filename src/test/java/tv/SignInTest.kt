/*
 * Tests sign-in through the login screen and its two error messages. It also covers the home load
 * that DetailsViewModel performs on start, the warm-up try count when no server answers, and the
 * clearing of lists when the stored user id changes.
 */
package tv

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SignInTest : ServerTest() {
    @Test
    fun signInThroughTheScreenReachesHomeAndStoresTheUser() {
        start()
        // Fills in server, user and password, each field one down from the previous one, then
        // presses enter on the button below.
        keys("text:$address down text:anna down text:geheim down enter")
        assertTrue(frame, frame.startsWith("  Start\n> [Neu]"))
        assertEquals("u1", prefs.getString("userId", null))
        keys("back")
        // Back from home finishes the activity, showing that login is no longer on the back stack.
        assertTrue("login is off the back stack", activity.isFinishing)
    }

    @Test
    fun wrongPasswordOrUnreachableServerStaysOnLogin() {
        start()
        keys("text:$address down text:anna down text:falsch down enter")
        assertTrue(frame, frame.startsWith("  Anmeldung") && frame.endsWith("Benutzername oder Passwort falsch\n"))
        // up*3 returns to the server field, and del*40 erases the old address before the
        // unreachable one is typed.
        keys("up*3 del*40 text:$DEAD down*3 enter")
        assertTrue(frame, frame.startsWith("  Anmeldung") && frame.endsWith("Server nicht erreichbar\n"))
        assertNull(prefs.getString("userId", null))
    }

    @Test
    fun loadHomeFillsTheHomeListsAndClearsBusy() {
        signedIn(address)
        start()
        val details = activity.details
        assertFalse(details.isBusy.value)
        assertFalse(details.error.value)
        // One warm-up try is enough when the server answers.
        assertEquals(1, details.warmUpCheck.value)
        val lists = listOf(details.continueMovies, details.extraContent, details.favoriteRelatedItems, details.playedRelatedItems)
        // Each home list is compared by its item ids.
        assertEquals(listOf(listOf("m5"), listOf("e2"), listOf("m3"), listOf("m7")), lists.map { flow -> flow.value.map { it.id } })
        assertEquals(10, details.latestDownloads.value.size)
        assertEquals(11, details.unplayedItems.value.size)
        assertEquals(14, details.contentSource.value.size)
    }

    @Test
    fun warmupCountsItsTriesAndSetsErrorWhenNoServerAnswers() {
        signedIn(DEAD)
        start()
        // With no server answering, warm-up makes two tries, then sets error and shows the
        // unreachable message.
        assertEquals(2, activity.details.warmUpCheck.value)
        assertTrue(activity.details.error.value)
        assertTrue(frame, frame.contains("Server nicht erreichbar"))
    }

    @Test
    fun userSwitchClearsTheLists() {
        signedIn(address)
        start()
        assertEquals(14, activity.details.contentSource.value.size)
        // Only the stored id changes; resolveUserId must notice the change and clear the lists.
        prefs.edit().putString("userId", "u2").commit()
        assertEquals("u2", activity.details.resolveUserId())
        assertTrue(activity.details.contentSource.value.isEmpty())
        assertTrue(activity.details.continueMovies.value.isEmpty())
    }
}
