/*
 * Runs MainActivity under Robolectric and feeds it key words, turning each into key events, typed
 * characters or a video player result. After every word, settle runs the main looper until the
 * shared OkHttp client has no running calls and neither the frame nor the latest toast has changed
 * for 300 ms. Assertions therefore see the screen after all loading has finished. frame is the
 * TextView's text, and prefs is the same "user" file that UserPreferences uses.
 */
package tv

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import com.example.jellyclient2025.api.http
import com.sun.net.httpserver.HttpServer
import main.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.MediaServer
import java.time.Duration

/**
 * Drives MainActivity under Robolectric with remote keys: "down", "up", "left", "right", "enter",
 * "back", "del", "down*5" for five presses, "text:abc" to type, "player:60000" for the video
 * player handing back a position in milliseconds.
 */
open class Harness {
    lateinit var activity: MainActivity
    val frame: String get() = activity.screen.text.toString()
    /**
     * Mode 0 is MODE_PRIVATE, matching the app's own file, so writes made here are what
     * UserPreferences reads.
     */
    val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("user", 0)

    /** Stores anna as signed in before the start, as an earlier sign-in would. */
    fun signedIn(server: String) {
        prefs.edit().putString("server", server).putString("userId", "u1").putString("userName", "anna")
            .putString("token", "token-u1").putLong("signInTime", 1).commit()
    }

    fun start(): MainActivity {
        // setup drives the activity through create, start and resume, so onCreate has drawn the
        // first frame.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return activity
    }

    /** Runs the main looper, its clock moving, until no request is open and the frame and the last toast have stayed for 300 ms. */
    fun settle() {
        var last = ""
        var since = System.currentTimeMillis()
        // Both conditions must clear: calls still running on OkHttp threads keep the loop going
        // even after the frame is steady.
        while (System.currentTimeMillis() - since < 300 || http.dispatcher().runningCallsCount() > 0) {
            // idleFor advances the looper's clock by 50 ms and runs the tasks that fall due, so
            // delayed work fires. The real 10 ms sleep gives network threads time to post their
            // results back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            // A change in either the frame or the toast restarts the 300 ms window.
            val now = frame + ShadowToast.getTextOfLatestToast()
            if (now != last) {
                last = now
                since = System.currentTimeMillis()
            }
        }
    }

    fun keys(spec: String) = spec.split(' ').filter { it.isNotEmpty() }.forEach {
        key(it)
        settle()
    }

    fun key(word: String) {
        when {
            word.startsWith("text:") ->
                activity.dispatchKeyEvent(KeyEvent(SystemClock.uptimeMillis(), word.substring(5), 0, 0))
            word.startsWith("player:") -> {
                // Consumes the next queued start from play and answers it with RESULT_OK and the
                // position; "player:60000" hands back 60000 ms.
                val started = shadowOf(activity).nextStartedActivityForResult
                shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                    Intent().putExtra("position", word.substring(7).toLong()))
            }
            else -> {
                val name = word.substringBefore('*').uppercase()
                // Words are KeyEvent field names. "down*5" gives the name DOWN, which is in DPAD,
                // so the code is KEYCODE_DPAD_DOWN; "enter" gives KEYCODE_ENTER and "del" gives
                // KEYCODE_DEL. An unknown word throws NoSuchFieldException.
                val code = KeyEvent::class.java.getField("KEYCODE_" + (if (name in DPAD) "DPAD_$name" else name)).getInt(null)
                // Without '*' the count defaults to 1; each press is a key-down followed by a
                // key-up.
                repeat(word.substringAfter('*', "1").toInt()) {
                    activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                    activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
                }
            }
        }
    }

    private companion object {
        val DPAD = setOf("UP", "DOWN", "LEFT", "RIGHT")
    }
}

/** Tests against the stand-in server, started fresh for each test class. */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTest : Harness() {
    companion object {
        lateinit var server: HttpServer
        /**
         * Starting on port 0 lets the system pick a free port; address reads the port actually
         * bound.
         */
        val address get() = "http://localhost:${server.address.port}"
        /** A port where nothing answers. */
        const val DEAD = "http://localhost:1"

        @JvmStatic @BeforeClass
        fun startServer() {
            server = MediaServer.start(0)
        }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop(0)
    }
}
