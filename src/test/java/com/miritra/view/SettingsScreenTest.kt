/*
 * Tests the settings screen under Robolectric, each test starting from home and opening settings
 * through openSettings. The helpers divide the work: find walks the view tree for a label, tapRow
 * clicks a list row chosen by the enum's ordinal, frames runs the main looper so the click's
 * effects land, and dialog and nav read back what the click produced. Started intents are read
 * from the activity's shadow queue, which openSettings empties first, so each test sees only the
 * intents its own taps produce.
 */
package com.miritra.view

import android.app.DialogFragment
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.miritra.AppRun
import com.miritra.R
import com.miritra.shared.enums.SettingsMenuEnum
import com.miritra.view.activities.MainActivity
import com.miritra.view.activities.fragments.SettingsFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen, opened from home's settings menu item, and the dialogs its rows open. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * JUnit applies this rule around each test, so every test gets the server's setup and
     * teardown.
     */
    @get:Rule val server = AppRun.Server()
    private lateinit var main: MainActivity

    /**
     * Runs every main-looper task that is due within the next simulated second, including delayed
     * ones, so navigation and dialog transactions have finished before the next assertion.
     */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Searches depth-first in child order and returns the first TextView whose whole text equals
     * the argument; it returns null when nothing matches.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * The cast throws if the nav host id holds another fragment type, which fails the test early.
     */
    private fun nav() =
        (main.fragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).navController

    /**
     * Throws ClassCastException if any other screen is showing, so each caller also asserts that
     * settings is still open.
     */
    private fun settings() = AppRun.shown(main) as SettingsFragment

    /** From the launcher to home, then a tap on the toolbar's settings menu item. */
    private fun openSettings() {
        main = AppRun.startHome().get()
        // The !! fails the test when no view on home carries the settings title text.
        find(main.window.decorView, main.getString(R.string.settings_toolbar_title))!!.performClick()
        frames()
        // Passes over what MainActivity started on its way up (the Google sign-in screen).
        while (shadowOf(main).nextStartedActivity != null) continue
    }

    private fun tapRow(row: SettingsMenuEnum) {
        // Requires the row to be laid out: findViewHolderForAdapterPosition returns null for a row
        // that is not, and the !! then fails.
        val list = settings().view!!.findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter position is taken to be the enum's ordinal, so reordering either the enum or
        // the adapter's rows sends taps to the wrong row.
        list.findViewHolderForAdapterPosition(row.ordinal)!!.itemView.performClick()
        frames()
    }

    /**
     * Looks in the settings fragment's child manager, so it returns null once the dialog is
     * dismissed and removed.
     */
    private fun dialog(tag: String) = settings().childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun settingsListsEveryMenuRowInOrder() {
        openSettings()
        assertEquals(R.id.settingsFragment, nav().currentDestination!!.id)
        // Compares the whole on-screen text list in order, so any added, missing or reordered
        // label fails the test.
        assertEquals(
            listOf("Settings", "Leaderboards", "Share", "Rate the game", "Playing tips", "Suggest puzzles",
                "Remove ads", "Restore purchase", "Report an error", "Support and FAQ", "Privacy policy and terms"),
            AppRun.texts(main.window.decorView)
        )
    }

    @Test
    fun shareRateAndWebsiteRowsStartTheirIntents() {
        openSettings()
        // nextStartedActivity removes intents from this queue one at a time in start order and
        // returns null once it is empty.
        val started = shadowOf(main)

        // The share text travels inside a chooser intent, so the test unwraps EXTRA_INTENT to
        // reach the ACTION_SEND.
        tapRow(SettingsMenuEnum.SHARE)
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The single-argument getParcelableExtra is deprecated from API 33.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("?id=com.miritra"))

        tapRow(SettingsMenuEnum.RATE_GAME)
        assertEquals(Uri.parse("market://details?id=com.miritra"), started.nextStartedActivity.data)

        val sites = mapOf(
            SettingsMenuEnum.PLAYING_TIPS to "http://gamehome.example/category/playing-tips/",
            SettingsMenuEnum.SUGGEST_PUZZLES to "http://www.gamehome.example/submit",
            SettingsMenuEnum.REPORT_ERROR to "http://gamehome.example/contact-us/",
            SettingsMenuEnum.SUPPORT_AND_FAQ to "http://gamehome.example/support"
        )
        // mapOf keeps insertion order, and each tap's intent is taken from the queue before the
        // next row is tapped.
        for ((row, url) in sites) {
            tapRow(row)
            val intent = started.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse(url), intent.data)
        }

        // With no store app, Rate game opens the store's web page; with no browser either, a website row
        // does nothing and the screen stays.
        shadowOf(main.application).checkActivities(true)
        // Registered only for the store's web page, so from here on that is the only VIEW intent
        // that resolves.
        val browser = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        }
        val storePage = "https://play.google.com/store/apps/details?id=com.miritra"
        // This works because checkActivities(true) makes the shadow start only intents that have a
        // registered resolver.
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(storePage)), browser)
        tapRow(SettingsMenuEnum.RATE_GAME)
        assertEquals(Uri.parse(storePage), started.nextStartedActivity.data)
        tapRow(SettingsMenuEnum.PLAYING_TIPS)
        // The tips URL has no resolver, so no intent is recorded.
        assertNull(started.nextStartedActivity)
        assertEquals(R.id.settingsFragment, nav().currentDestination!!.id)
    }

    @Test
    fun removeAdsDialogClosesByItsButtonOrATouchOnItsContent() {
        openSettings()
        tapRow(SettingsMenuEnum.REMOVE_ADS)
        // The tag must match the one the settings fragment uses when it shows the dialog.
        val first = dialog("RemoveAdvertDialogFragment")!!
        assertTrue(first.dialog!!.isShowing)
        first.view!!.findViewById<View>(R.id.close_btn).performClick()
        frames()
        assertNull(dialog("RemoveAdvertDialogFragment"))

        tapRow(SettingsMenuEnum.REMOVE_ADS)
        val second = dialog("RemoveAdvertDialogFragment")!!
        // downTime and eventTime are both now, with metaState 0; only ACTION_DOWN is sent, so the
        // dialog must close on the press itself.
        val now = SystemClock.uptimeMillis()
        second.view!!.findViewById<View>(R.id.content)
            .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        frames()
        // The safe call covers a dialog that is already null after dismissal.
        assertFalse(second.dialog?.isShowing ?: false)
        assertNull(dialog("RemoveAdvertDialogFragment"))
    }

    @Test
    fun privacyTermsDialogShowsTheBundledTermsAndClosesByItsButton() {
        openSettings()
        tapRow(SettingsMenuEnum.PRIVACY_POLICY_TERMS)
        val terms = dialog("PrivacyTermsDialogFragment")!!
        assertTrue(terms.dialog!!.isShowing)
        val web = terms.view!!.findViewById<WebView>(R.id.webView)
        // The shadow records the URL without rendering it, so the next line reads the asset
        // directly to check its content.
        assertEquals("file:///android_asset/Terms.html", shadowOf(web).lastLoadedUrl)
        assertTrue(main.assets.open("Terms.html").reader().readText().contains("Privacy Policy and Terms of Use"))

        terms.view!!.findViewById<View>(R.id.close_btn).performClick()
        frames()
        assertNull(dialog("PrivacyTermsDialogFragment"))
    }

    @Test
    fun leaderboardsWithoutAccountAndRestorePurchaseDoNothing() {
        openSettings()
        tapRow(SettingsMenuEnum.SETTINGS_LEADER_BOARDS)
        tapRow(SettingsMenuEnum.RESTORE_PURCHASE)
        assertNull(shadowOf(main).nextStartedActivity)
        // No child fragments means neither row opened a dialog.
        assertTrue(settings().childFragmentManager.fragments.isEmpty())
        assertEquals(R.id.settingsFragment, nav().currentDestination!!.id)
    }

    @Test
    fun backArrowReturnsHome() {
        openSettings()
        settings().view!!.findViewById<View>(R.id.back).performClick()
        frames()
        assertEquals(R.id.homeFragment, nav().currentDestination!!.id)
        // "Daily Challenge" is a home pack title and serves as proof that home is drawn.
        assertTrue(AppRun.texts(main.window.decorView).contains("Daily Challenge"))
    }
}
