/*
 * Tests app start under Robolectric, with the splash activity leading to home, driven by a local
 * test server. Each test starts the server itself and stops it in a finally block or before the
 * step that needs it gone. Start-up state is then checked through the stored preferences, the
 * activities each shadow recorded and the texts on screen.
 */
package com.miritra.view

import android.os.Looper
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import com.miritra.AppRun
import com.miritra.R
import com.miritra.shared.managers.PreferencesManager
import com.miritra.view.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start: SplashActivity to the home screen, as the launcher runs it. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Resolves through the application context, so it works before any activity exists.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun firstStartFetchesThePacksAndShowsHome() {
        // The finally block stops the server even when an assertion fails.
        val server = AppRun.startServer()
        try {
            val texts = AppRun.texts(AppRun.startHome().get().window.decorView)
            assertTrue(texts.contains(string(R.string.title_new_here)))
            assertTrue(texts.contains(string(R.string.desc_freshman_pack)))
            val packs = listOf("Daily Challenge", "Freshman", "Sophomore", "Senior", "Bonus Puzzles", "Graduation",
                "Einstein Collection", "Archimedes Collection")
            // Filtering keeps only pack names, and distinct keeps the order of first appearance,
            // so the assertion checks both which packs appear and their order.
            assertEquals(packs, texts.filter { it in packs }.distinct())
        } finally {
            server.stop()
        }
    }

    @Test
    fun startWithRecentPacksMakesNoRequestAndRefreshesTheQuote() {
        val server = AppRun.startServer()
        AppRun.startHome()
        server.stop()
        PreferencesManager.setString("homeProfessorQuoteTitle", "")
        // A splash left within its three seconds starts nothing afterwards.
        val left = AppRun.startSplash().pause().stop().destroy()
        // Four seconds takes the clock past the splash's three-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // generateSequence stops at the first null, so this drains every intent the closed splash
        // started.
        val started = generateSequence { shadowOf(left.get()).nextStartedActivity }.map { it.component?.className }
        assertTrue(MainActivity::class.java.name !in started.toList())
        // The server is gone: a request would end in the network error instead of the home screen.
        val splash = AppRun.startSplash()
        // Runs the new splash until it starts MainActivity, with no server running.
        val main = AppRun.follow(splash.get(), MainActivity::class.java)
        assertTrue(PreferencesManager.getString("homeProfessorQuoteTitle").isNotEmpty())
        AppRun.idleUntil { AppRun.texts(main.get().window.decorView).contains("Freshman") }
    }

    @Test
    fun unreachableServerShowsTheNetworkErrorAndTheSplashStays() {
        // Starting and then stopping the server leaves a known port with nothing listening on it.
        val closed = AppRun.startServer().also { it.stop() }
        // Confirms that the app's base URL points at that closed port.
        assertTrue(System.getProperty("miritra.baseUrl")!!.contains(closed.port().toString()))
        val splash = AppRun.startSplash()
        val message = string(R.string.default_network_error_message)
        AppRun.idleUntil { AppRun.texts(splash.get().window.decorView).contains(message) }
        assertNull(shadowOf(splash.get()).nextStartedActivity)
        assertTrue(splash.get().findViewById<android.view.View>(android.R.id.content).isShown)
    }

    @Test
    fun storedPushTokenIsRegisteredWithTheServer() {
        val server = AppRun.startServer()
        try {
            AppRun.startHome()
            val token = PreferencesManager.getString("firebaseToken")
            assertTrue(token.isNotEmpty())
            // Waits until one of the server's recorded push-token requests contains the stored
            // token.
            AppRun.idleUntil { server.pushTokens().any { it.contains(token) } }
        } finally {
            server.stop()
        }
    }
}
