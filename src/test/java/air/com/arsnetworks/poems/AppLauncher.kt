package air.com.arsnetworks.poems

import air.com.arsnetworks.poems.ui.MainActivity
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/** Does the host's part: the stand-in server, the launcher intent, the splash, then MainActivity. */
object AppLauncher {

    val server: StubServer by lazy {
        StubServer.start(0).also {
            val base = "http://127.0.0.1:${it.port()}"
            System.setProperty("poems.api.url", "$base/")
            System.setProperty("poems.voices.url", "$base/audio/")
            System.setProperty("poems.parse.url", "$base/nezami")
        }
    }

    fun launcherIntent(): Intent =
        ApplicationProvider.getApplicationContext<App>().packageManager
            .getLaunchIntentForPackage("air.com.arsnetworks.poems")!!

    /**
     * Starts the launcher activity, lets the splash finish (choosing [language] where a fresh install
     * asks for it) and starts the activity that the splash started.
     */
    fun launch(language: String = "fa"): ActivityController<MainActivity> {
        val intent = launcherIntent()
        val splash = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(splash, intent).setup().get()
        idle()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<View>(if (language == "fa") R.id.tv_fa else R.id.tv_en)?.performClick()
        idle()
        val next = shadowOf(activity).nextStartedActivity ?: error("the splash started nothing")
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().also { idle() }
    }

    fun idle() {
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    /** The texts the screen shows, top to bottom. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
