package com.miritra

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.miritra.server.GameServerStandIn
import com.miritra.view.activities.MainActivity
import com.miritra.view.activities.SplashActivity
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * What the host does for the app under Robolectric: the game server stand-in on loopback with the base-URL
 * setting pointed at it, the launcher activity created as the system would, the main looper and clock run.
 */
object AppRun {

    /**
     * Port 0 lets the system pick a free port. The property must be set before the app builds its
     * network client, so this runs before any activity starts.
     */
    fun startServer(): GameServerStandIn =
        GameServerStandIn.start(0).also { System.setProperty("miritra.baseUrl", it.baseUrl()) }

    /** The server stand-in around each test of a class: started before it, stopped after it. */
    class Server : ExternalResource() {
        lateinit var standIn: GameServerStandIn
        override fun before() { standIn = startServer() }
        override fun after() = standIn.stop()
    }

    /** Runs the main looper (and its clock, a step at a time) while network threads answer, until [done]. */
    fun idleUntil(timeoutMillis: Long = 15000, done: () -> Boolean) {
        // Wall-clock deadline, because idleFor advances only the looper's clock.
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each step moves the looper clock 100 ms, so 15 s of wall time can cover much more
            // app time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Gives the network threads real time to answer before the next step.
            Thread.sleep(10)
        }
    }

    /**
     * Runs only what is already due; the clock does not move.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun startSplash(): ActivityController<SplashActivity> {
        // Frames (and so the home arrow's endless bounce) advance only with the clock, as on a device.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // setup() runs create, start, resume and makes the window visible.
        return Robolectric.buildActivity(SplashActivity::class.java).setup()
    }

    /** The activity [from] started, created and shown as the system would create it. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): ActivityController<T> {
        var next: Intent? = null
        // Starts by activities before [from] (the sign-in screen, say) are passed over.
        idleUntil { next = shadowOf(from).nextStartedActivity; next?.component?.className == type.name }
        // The started intent is passed on so the new activity gets its extras.
        return Robolectric.buildActivity(type, next).setup()
    }

    /** From the launcher to the home screen. */
    fun startHome(): ActivityController<MainActivity> {
        val splash = startSplash()
        val main = follow(splash.get(), MainActivity::class.java)
        // Waits until the home screen shows any text, then a second for its first animations and
        // layout.
        idleUntil { texts(main.get().window.decorView).isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return main
    }

    /** The screen the navigation host of [main] shows. */
    fun shown(main: Activity): Fragment {
        // Platform fragment manager, since the screens are android.app fragments.
        val host = main.fragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        // The current destination lives in the host's child manager under the host's own id.
        return host.childFragmentManager.findFragmentById(host.id)
    }

    /** Every text the screen shows, in tree order. */
    fun texts(view: View): List<String> = when {
        // isShown checks ancestors too, so anything inside a hidden or gone parent is skipped.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
