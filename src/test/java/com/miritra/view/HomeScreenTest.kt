/*
 * Drives the home screen under Robolectric from a launched MainActivity and checks what each tap,
 * touch or purchase leads to: which fragment is shown and with which bundle arguments, what
 * preferences and DataManager hold, and which requests the server saw. Each test gets a new server
 * from the JUnit rule and a new activity from start(), which runs before it. The helpers find rows
 * by adapter position, click their R.id.item view, then run the main looper so queued work
 * completes. Two socket helpers keep the server's dispatcher busy, so a download stays pending
 * while the spinner is checked.
 */
package com.miritra.view

import android.app.DialogFragment
import android.app.Fragment
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.miritra.App
import com.miritra.AppRun
import com.miritra.R
import com.miritra.model.puzzleCollectionsModel.PuzzlePackEntity
import com.miritra.shared.managers.DataManager
import com.miritra.shared.managers.PreferencesManager
import com.miritra.view.activities.MainActivity
import com.miritra.view.activities.fragments.DailyChallengeFragment
import com.miritra.view.activities.fragments.HomeFragment
import com.miritra.view.activities.fragments.PackFragment
import com.miritra.view.activities.fragments.SettingsFragment
import com.miritra.view.viewHolders.GraduationPackViewHolder
import com.miritra.view.viewHolders.PackViewHolder
import java.net.Socket
import java.net.SocketTimeoutException
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The home screen's jobs, from the launcher on. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * The rule's server answers the app's network calls, and tests read its port and recorded
     * request lines through standIn.
     */
    @get:Rule val server = AppRun.Server()
    private lateinit var main: MainActivity

    /**
     * Runs before every test, so each test begins on the home screen unless it restarts the app
     * itself.
     */
    @Before fun start() {
        main = AppRun.startHome().get()
    }

    /**
     * Advances the main looper's clock by half a second, running posted and delayed work that
     * falls due in that window, such as fragment transactions.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun shown(): Fragment = AppRun.shown(main)

    /**
     * A view holder exists only for rows that are laid out, so the !! makes an off-screen position
     * fail at once with a NullPointerException.
     */
    private fun row(list: Int, position: Int): View =
        main.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Settling after the click puts the resulting navigation or dialog in place before the caller
     * asserts.
     */
    private fun tap(list: Int, position: Int) {
        row(list, position).findViewById<View>(R.id.item).performClick()
        settle()
    }

    private fun texts(view: View) = AppRun.texts(view)

    /**
     * Waits until a fragment of the given class is shown, then checks the two arguments it was
     * opened with; the graduation list tests pass -1 as the position.
     */
    private fun opened(type: Class<*>, packId: String, position: Int) {
        AppRun.idleUntil { type.isInstance(shown()) }
        assertEquals(packId, shown().arguments.getString("puzzlePackBundle"))
        assertEquals(position, shown().arguments.getInt("selectedPosition"))
    }

    /**
     * first throws NoSuchElementException if no pack in the DataManager list has that id.
     */
    private fun pack(id: String) = DataManager.getPuzzlePackList().first { it.puzzlePackID == id }

    /**
     * Counts log lines under the BillingLifecycle tag that report a billing flow ending without a
     * purchase, so a test can tell a started but uncompleted purchase from one that never began.
     */
    private fun billingFlowsEnded() =
        ShadowLog.getLogsForTag("BillingLifecycle").count { it.msg.startsWith("Billing flow ended without a purchase") }

    /**
     * Sends one ACTION_DOWN at x 10 and the given y, with no matching ACTION_UP, so the overlay
     * must act on the down event alone.
     */
    private fun touchOverlay(y: Float) {
        val t = SystemClock.uptimeMillis()
        main.findViewById<View>(R.id.transparent_view)
            .dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        settle()
    }

    /**
     * Order matters: transparent view, top alpha layout, arrow; shownIn keeps this order, and the
     * tutorial test takes the arrow as index 2.
     */
    private fun overlay() = listOf(R.id.transparent_view, R.id.top_alpha_layout, R.id.arrow_img).map { main.findViewById<View>(it) }

    private fun shownIn(views: List<View>) = views.map { it.visibility == View.VISIBLE }

    /** A request the server has begun to read holds its one dispatcher thread until the socket closes. */
    private fun holdServer(): Socket {
        // One byte starts a request without finishing it; the loop then probes until a complete
        // request gets no answer, which shows the dispatcher is tied up with this socket.
        val hold = Socket("127.0.0.1", server.standIn.port()).apply { getOutputStream().write('G'.code) }
        while (serverAnswers()) Thread.sleep(50)
        return hold
    }

    /**
     * Sends a complete GET and reports whether at least one byte comes back within one second; a
     * timeout and a close with no data (read returns -1) both give false.
     */
    private fun serverAnswers(): Boolean = Socket("127.0.0.1", server.standIn.port()).use {
        it.soTimeout = 1000
        it.getOutputStream().write("GET / HTTP/1.1\r\nHost: probe\r\n\r\n".toByteArray())
        try { it.getInputStream().read() >= 0 } catch (e: SocketTimeoutException) { false }
    }

    private fun dimen(id: Int) = main.resources.getDimension(id)

    @Test
    fun tutorialBandTouchStoresThePassAndOpensTheFirstPack() {
        val overlay = overlay()
        assertEquals(listOf(true, true, true), shownIn(overlay))
        val arrow = overlay[2]
        // Waiting for the arrow to rise past -25 and then come back above -5 shows that its bounce
        // animation is running before the touch.
        AppRun.idleUntil { arrow.translationY < -25f }
        AppRun.idleUntil { arrow.translationY > -5f }

        // The y is the midpoint of _39sdp and _80sdp, inside the band the overlay treats as the
        // first pack; a touch there passes the tutorial and also opens pack 11 at position 1.
        touchOverlay((dimen(com.intuit.sdp.R.dimen._39sdp) + dimen(com.intuit.sdp.R.dimen._80sdp)) / 2)
        assertTrue(PreferencesManager.getBoolean("isTutorialPassed"))
        assertEquals(listOf(false, false, false), shownIn(overlay))
        opened(PackFragment::class.java, "11", 1)
    }

    @Test
    fun touchOutsideTheBandOnlyClearsAndTheNextStartShowsTheQuote() {
        // Half of _39sdp lies above that band, so the tutorial is marked passed and the overlay
        // hidden, but no pack opens.
        touchOverlay(dimen(com.intuit.sdp.R.dimen._39sdp) / 2)
        assertTrue(PreferencesManager.getBoolean("isTutorialPassed"))
        assertEquals(listOf(false, false, false), shownIn(overlay()))
        assertTrue(shown() is HomeFragment)

        // Starting home again reads the stored flag: the professor quote title replaces the
        // new-here title, and the overlay stays hidden.
        main = AppRun.startHome().get()
        val texts = texts(main.window.decorView)
        assertTrue(texts.contains(PreferencesManager.getString("homeProfessorQuoteTitle")))
        assertFalse(texts.contains(main.getString(R.string.title_new_here)))
        assertEquals(listOf(false, false, false), shownIn(overlay()))
    }

    @Test
    fun settingsItemOpensSettings() {
        val item = main.findViewById<View>(R.id.action_settings)
        assertEquals(listOf(main.getString(R.string.settings_toolbar_title)), texts(item))
        item.performClick()
        settle()
        assertTrue(shown() is SettingsFragment)
    }

    @Test
    fun dailyChallengeCardOpensTheDailyChallenge() {
        // Position 0 of the standard list is the daily challenge card, which comes before the
        // packs.
        tap(R.id.standard_recycler_view, 0)
        assertTrue(shown() is DailyChallengeFragment)
    }

    @Test
    fun standardPackOpensWithItsIdAndPosition() {
        assertTrue(texts(row(R.id.standard_recycler_view, 3)).contains("Senior"))
        tap(R.id.standard_recycler_view, 3)
        opened(PackFragment::class.java, "13", 3)
    }

    @Test
    fun standardPackWithFewerThanTwoPuzzlesIsDownloadedByItsUnlockCodeThenOpens() {
        val packs = DataManager.getPuzzlePackList()
        // With one puzzle, pack 13 falls below two, so the app must fetch it again; restarting
        // through the splash screen builds the home list from the changed data.
        packs.first { it.puzzlePackID == "13" }.apply { puzzles = puzzles.take(1) }
        DataManager.setPuzzlePackList(packs)
        main = AppRun.follow(AppRun.startSplash().get(), MainActivity::class.java).get()
        AppRun.idleUntil { main.findViewById<RecyclerView>(R.id.standard_recycler_view).findViewHolderForAdapterPosition(3) != null }
        // The first tap starts the download, and the row shows 0/5 once the five puzzles arrive;
        // only the second tap opens the pack, and the server must have seen exactly one
        // unlock-code request.
        tap(R.id.standard_recycler_view, 3)
        AppRun.idleUntil { texts(row(R.id.standard_recycler_view, 3)).contains("0/5") }
        tap(R.id.standard_recycler_view, 3)
        opened(PackFragment::class.java, "13", 3)
        assertEquals(1, server.standIn.requests().count { it == "GET apps/puzzlesforunlockcode/senior_pack" })
    }

    @Test
    fun subscribedPackWithoutPuzzlesDownloadsUnderTheSpinnerThenOpens() {
        // The test-only purchase of the access_all subscription turns the first graduation row
        // from the banner into a playable Einstein Collection row.
        BillingClient.purchaseForTest(main, "access_all", BillingClient.ProductType.SUBS)
        val play = main.getString(R.string.play)
        AppRun.idleUntil { texts(row(R.id.graduation_recycler_view, 0)) == listOf("Einstein Collection", "Five puzzles worthy of a genius", play) }
        val spinner = main.findViewById<View>(R.id.progressBar)
        AppRun.idleUntil { !spinner.isShown }

        // Holding the server keeps the download for pack 21 pending, so the spinner can be seen
        // while it runs; closing the hold lets the download finish.
        val hold = holdServer()
        tap(R.id.graduation_recycler_view, 0)
        AppRun.idleUntil { spinner.isShown }
        hold.close()
        // Packs opened from the graduation list carry -1 as their selected position.
        opened(PackFragment::class.java, "21", -1)
        assertFalse(spinner.isShown)
        assertEquals(5, pack("21").puzzles.size)
    }

    @Test
    fun subscriptionBannerOpensTheUnlockDialog() {
        // Without a subscription, the first graduation row is the subscription banner with its
        // monthly price.
        AppRun.idleUntil { texts(row(R.id.graduation_recycler_view, 0)).contains("For just \$2.99 a month") }
        val home = shown()
        // Returns null once the dialog is dismissed and removed from the home fragment's child
        // fragment manager.
        fun dialog() = home.childFragmentManager.findFragmentByTag("UnlockAllPacksDialogFragment") as DialogFragment?
        tap(R.id.graduation_recycler_view, 0)
        // On the first pass, the close button alone dismisses the dialog.
        dialog()!!.view.findViewById<View>(R.id.close_btn).performClick()
        settle()
        assertEquals(null, dialog())

        tap(R.id.graduation_recycler_view, 0)
        val unlock = dialog()!!
        assertTrue(texts(unlock.view).contains("Every pack for just 2.99 USD"))
        // The privacy and terms link opens a nested dialog in the unlock dialog's own child
        // fragment manager; closing it leaves the unlock dialog open.
        unlock.view.findViewById<View>(R.id.privacy_and_terms).performClick()
        settle()
        val terms = unlock.childFragmentManager.findFragmentByTag("PrivacyTermsDialogFragment") as DialogFragment
        assertTrue(terms.dialog.isShowing)
        terms.view.findViewById<View>(R.id.close_btn).performClick()
        settle()
        assertFalse(terms.isAdded)

        // Purchase closes the dialog and starts a billing flow; nothing completes it here, so
        // exactly one flow ends without a purchase.
        unlock.view.findViewById<View>(R.id.purchase).performClick()
        settle()
        assertEquals(null, dialog())
        assertEquals(1, billingFlowsEnded())
    }

    @Test
    fun rowsReboundToAnOlderPackDropTheNewBadge() {
        // At first layout, position 4 of the standard list (the bonus pack) and position 1 of the
        // graduation list both show the new badge.
        val bonus = main.findViewById<RecyclerView>(R.id.standard_recycler_view).findViewHolderForAdapterPosition(4) as PackViewHolder
        val einstein = main.findViewById<RecyclerView>(R.id.graduation_recycler_view).findViewHolderForAdapterPosition(1) as GraduationPackViewHolder
        assertEquals(View.VISIBLE, bonus.binding.newItem.visibility)
        assertEquals(View.VISIBLE, einstein.binding.newSuggation.visibility)
        // As when scrolling recycles them: the rows of the new packs are bound to older packs.
        bonus.bind(pack("11"))
        einstein.bind(pack("22"))
        // Binding must reset the badge views, because a reused holder otherwise keeps the
        // visibility set for its previous pack; on the graduation row, titleFeck stays visible for
        // pack 22.
        assertEquals(listOf(View.GONE, View.GONE), listOf(bonus.binding.newItem, bonus.binding.titleFeck).map { it.visibility })
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(einstein.binding.newSuggation, einstein.binding.titleFeck).map { it.visibility })
    }

    @Test
    fun packWithItsStoreDetailsGoesThroughAParcel() {
        // Waiting for the price shows that the store's in-app details have loaded, so the list
        // read below has a first entry.
        AppRun.idleUntil { texts(row(R.id.graduation_recycler_view, 1)).contains("\$0.99") }
        val parcel = Parcel.obtain()
        // Attaches the first loaded in-app detail to pack 22 and writes the pack; reading back
        // from position 0 must give an equal entity, store details included.
        pack("22").apply { skuDetails = App.instance!!.billingClientLifecycle!!.inAppSkusWithSkuDetails.value!![0] }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(pack("22"), PuzzlePackEntity.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun unpaidPackStaysLockedUntilBoughtThenDownloadsAndOpens() {
        AppRun.idleUntil { texts(row(R.id.graduation_recycler_view, 1)).contains("\$0.99") }
        // Tapping an unpaid pack starts a purchase that ends without one, so home stays shown, the
        // row keeps its price and the pack stays unpaid.
        tap(R.id.graduation_recycler_view, 1)
        assertEquals(1, billingFlowsEnded())
        assertTrue(shown() is HomeFragment)
        assertTrue(texts(row(R.id.graduation_recycler_view, 1)).containsAll(listOf("\$0.99", "Einstein Collection")))
        assertFalse(pack("21").isPaid)

        // Completing the purchase marks pack 21 paid, downloads its five puzzles and opens it;
        // going back then shows the row with 0/5 in place of the price.
        BillingClient.purchaseForTest(main, "einstein_collection", BillingClient.ProductType.INAPP)
        opened(PackFragment::class.java, "21", -1)
        assertTrue(pack("21").isPaid)
        assertEquals(5, pack("21").puzzles.size)
        main.onBackPressed()
        settle()
        assertTrue(texts(row(R.id.graduation_recycler_view, 1)).containsAll(listOf("Einstein Collection", "0/5")))
    }
}
