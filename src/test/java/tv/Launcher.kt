/*
 * Runs the app interactively as a JUnit test. After the first frame, each word of the keys system
 * property is sent through Harness.key and settle, and the frame is printed under a "--- word"
 * line. A toast is printed only when its text differs from the last one printed. Video player
 * starts are peeked, not consumed, so the same start is printed after each following word until a
 * "player:" word answers it.
 */
package tv

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Starts the program, not a test: MainActivity under Robolectric, driven by the keys in -Dkeys,
 * printing the frame after each key, with toasts and the video player's starts.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher : Harness() {
    @Test
    fun run() {
        start()
        println(frame)
        var toast: String? = null
        for (word in System.getProperty("keys", "").split(' ').filter { it.isNotEmpty() }) {
            key(word)
            settle()
            println("--- $word")
            println(frame)
            ShadowToast.getTextOfLatestToast()?.takeIf { it != toast }?.let { toast = it; println("Toast: $it") }
            shadowOf(activity).peekNextStartedActivityForResult()?.let { println("Videoplayer: ${it.intent.data}") }
        }
    }
}
