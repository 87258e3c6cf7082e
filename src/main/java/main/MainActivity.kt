/*
 * Hosts the whole app in one activity. onCreate builds preferences, session, repository and view
 * models once, with one DetailsViewModel shared by the list view models. It renders the UI as text
 * into a monospaced TextView inside a ScrollView. Key events go to the back handling first, then
 * to t_2.key. Playback leaves the app through play, which remembers the item, and comes back
 * through onActivityResult, which reports the returned position to DetailsViewModel.
 */
package main

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ScrollView
import android.widget.TextView
import app.details.DetailsViewModel
import app.navigation.screens2.ScreenHostLauncher
import app.session.Session
import app.util.Toasts
import c1.t_2
import com.example.jellyclient2025.api.BackendRetrofitClient
import data.MediaRepository
import k7.z_2
import settings.UserPreferences
import viewmodels.AccountViewModel
import viewmodels.CollectionsViewModel
import viewmodels.DownloadsViewModel
import viewmodels.FavoritesViewModel
import viewmodels.HomeViewModel
import viewmodels.ItemViewModel
import viewmodels.LibraryViewModel
import viewmodels.MoviesViewModel
import viewmodels.SearchViewModel
import viewmodels.SeriesViewModel
import viewmodels.SessionViewModel

/** Creates the data layer and the view models, shows the frame and passes the remote's keys on. */
class MainActivity : Activity() {
    lateinit var controller: z_2
    lateinit var details: DetailsViewModel
    /**
     * Holds the item id of the last stream started by play; onActivityResult reports against it
     * and does nothing while it is null.
     */
    private var playing: String? = null
    lateinit var screen: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first so that the static play can reach this activity.
        instance = this
        Toasts.context = this
        val prefs = UserPreferences(this)
        // Must come before any backend call, since BackendRetrofitClient.api reads these
        // preferences.
        BackendRetrofitClient.prefs = prefs
        val session = Session(prefs)
        val repository = MediaRepository(session)
        details = DetailsViewModel(repository, prefs)
        controller = z_2()
        // The list view models all share the one details instance. The lambda before the final 0
        // is the reset callback, which calls controller.reset("login").
        val launcher = ScreenHostLauncher(
            controller, details, ItemViewModel(repository, prefs), SessionViewModel(prefs),
            DownloadsViewModel(details), CollectionsViewModel(details), HomeViewModel(details), SearchViewModel(details),
            FavoritesViewModel(details), MoviesViewModel(details), AccountViewModel(prefs),
            MainViewModel(repository, prefs, session), LibraryViewModel(details), SeriesViewModel(details),
            { controller.reset("login") }, 0
        )
        val root = t_2()
        screen = TextView(this).apply { typeface = Typeface.MONOSPACE }
        setContentView(ScrollView(this).apply { addView(screen) })
        // The frame is whatever t_2.draw returns for a pass that starts root and invokes the
        // launcher on it. The Runnable is stored in t_2.redraw and run once here to produce the
        // first frame.
        t_2.redraw = Runnable {
            screen.text = t_2.draw {
                root.start()
                launcher.invoke(root, 0)
            }
        }
        t_2.redraw.run()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Back is always consumed. It acts on key-down only, finishing the activity when
        // controller.c() returns false, as the sign-in test expects on the start screen. The
        // key-up is swallowed, so one press does not act twice.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN && !controller.c()) finish()
            return true
        }
        // Other keys go to t_2.key first; the platform sees only the keys it declines.
        return t_2.key(event) || super.dispatchKeyEvent(event)
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // requestCode and resultCode are not checked; a result counts only when play has started a
        // stream.
        val itemId = playing ?: return
        // A missing intent or extra gives -1, so no progress is sent; the harness word
        // "player:600000" leads to updatePlayProgress(600000, itemId).
        val position = data?.getLongExtra("position", -1) ?: -1
        if (position >= 0) details.updatePlayProgress(position, itemId)
    }

    companion object {
        private var instance: MainActivity? = null

        /** Starts the device's video player for the stream; the position it hands back is reported. */
        @JvmStatic
        fun play(url: String, itemId: String) {
            // Requires onCreate to have run; the companion holds the latest activity created.
            val activity = instance!!
            activity.playing = itemId
            @Suppress("DEPRECATION")
            activity.startActivityForResult(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"), 1)
        }
    }
}
