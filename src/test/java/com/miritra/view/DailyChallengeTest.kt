/*
 * Drives the daily challenge screen from the home screen and checks two lists. The standard list
 * holds today's card and earlier challenges, newest first. The graduation list holds the
 * subscription banner and the missed-challenge pack. The helpers find the fragment the nav host
 * shows and reach rows by adapter position. settle advances the main looper's clock one second
 * after each tap so that navigation and dialogs finish. Expected dates are formatted with the
 * default locale and calendar, so they match what the screen prints for today and earlier days.
 */
package com.miritra.view

import android.app.DialogFragment
import android.app.Fragment
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.miritra.AppRun
import com.miritra.BoardView
import com.miritra.R
import com.miritra.shared.enums.CellStateEnum
import com.miritra.shared.managers.DataManager
import com.miritra.view.activities.MainActivity
import com.miritra.view.activities.fragments.DailyChallengeFragment
import com.miritra.view.activities.fragments.GamePlayFragment
import com.miritra.view.activities.fragments.HomeFragment
import com.miritra.view.activities.fragments.PackFragment
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The daily challenge screen, reached from the home screen's daily card. */
@RunWith(RobolectricTestRunner::class)
class DailyChallengeTest {
    @get:Rule val server = AppRun.Server()
    /**
     * Shared between openDaily and the tests that start home themselves so they can change the
     * pack list before the screen opens.
     */
    private lateinit var main: MainActivity

    private fun screen(): Fragment = AppRun.shown(main)

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The row's view holder must already be bound; for a position that is not laid out, !! throws.
     */
    private fun row(listId: Int, position: Int): View =
        screen().view!!.findViewById<RecyclerView>(listId).findViewHolderForAdapterPosition(position)!!.itemView

    private fun tapRow(listId: Int, position: Int) {
        row(listId, position).findViewById<View>(R.id.item).performClick()
        settle()
    }

    /**
     * Dialogs are looked up by tag in the screen's child fragment manager. The result is null when
     * none is shown.
     */
    private fun dialog(parent: Fragment, tag: String) = parent.childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun dialogTexts(parent: Fragment, tag: String) = AppRun.texts(dialog(parent, tag)!!.dialog!!.window!!.decorView)

    private fun openDaily(): DailyChallengeFragment {
        // Starts home only when the test has not done so already, so a test that edited the pack
        // list keeps its activity and its changes.
        if (!::main.isInitialized) main = AppRun.startHome().get()
        // Row 0 of the home list is the daily card.
        tapRow(R.id.standard_recycler_view, 0)
        AppRun.idleUntil { screen() is DailyChallengeFragment }
        settle()
        return screen() as DailyChallengeFragment
    }

    /**
     * Shifts today by offset days. For example, -1 with "EEEE, MMMM d" gives yesterday's weekday,
     * month and day.
     */
    private fun day(offset: Int, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)

    @Test
    fun todaysCardThenPreviousChallengesNewestFirst() {
        openDaily()
        assertEquals(5, screen().view!!.findViewById<RecyclerView>(R.id.standard_recycler_view).adapter!!.itemCount)
        // Row 0 is today's card and also carries the "Previous challenges" header above it. Rows 1
        // to 4 are i days back.
        assertEquals(listOf("Previous challenges", day(0, "MMM"), day(0, "d"), "Daily challenge", "Play"), AppRun.texts(row(R.id.standard_recycler_view, 0)))
        for (i in 1..4) {
            assertEquals(listOf("Daily challenge", day(-i, "EEEE, MMMM d"), "Play"), AppRun.texts(row(R.id.standard_recycler_view, i)))
        }
    }

    @Test
    fun withoutTodaysChallengeFourPreviousAndNoCard() {
        main = AppRun.startHome().get()
        // 802 is the puzzle today's card opens (see the solving test). Without it, row 0 is
        // yesterday, so row i is i + 1 days back.
        DataManager.setPuzzlePackList(DataManager.getPuzzlePackList().onEach { pack ->
            pack.puzzles = pack.puzzles.filter { it.puzzleID != "802" }
        })
        openDaily()
        assertEquals(4, screen().view!!.findViewById<RecyclerView>(R.id.standard_recycler_view).adapter!!.itemCount)
        for (i in 0..3) {
            assertEquals(listOf("Daily challenge", day(-i - 1, "EEEE, MMMM d"), "Play"), AppRun.texts(row(R.id.standard_recycler_view, i)))
        }
    }

    @Test
    fun fewerThanFourPastChallengesAreAllShownAndNoneLeavesTheListEmpty() {
        main = AppRun.startHome().get()
        // Keeping three puzzles expects two rows, and keeping one expects an empty list. In both
        // rounds the count is one less than the number kept.
        for (kept in listOf(listOf("801", "803", "804"), listOf("801"))) {
            DataManager.setPuzzlePackList(DataManager.getPuzzlePackList().onEach { pack ->
                if (pack.identifier == "Daily-Challenges") pack.puzzles = pack.puzzles.filter { it.puzzleID in kept }
            })
            openDaily()
            assertEquals(kept.size - 1, screen().view!!.findViewById<RecyclerView>(R.id.standard_recycler_view).adapter!!.itemCount)
            // Goes back home before the next round, because openDaily opens the screen by tapping
            // home's row 0.
            main.onBackPressed()
            AppRun.idleUntil { screen() is HomeFragment }
        }
    }

    @Test
    fun dailyChallengeShowsCreditAndSolvingMarksItCompleted() {
        openDaily()
        // A previous challenge opens as a daily challenge too.
        tapRow(R.id.standard_recycler_view, 1)
        AppRun.idleUntil { screen() is GamePlayFragment }
        settle()
        // The puzzle id travels in the game fragment's arguments. Row 1 opens 803 here, and row 0
        // opens 802 below.
        assertEquals("803", screen().arguments.getString("puzzleIdBundle"))
        assertTrue("Today's puzzle by Professor Quill" in dialogTexts(screen(), "PuzzleInfoFragment"))
        dialog(screen(), "PuzzleInfoFragment")!!.dismiss()
        screen().view!!.findViewById<View>(R.id.back).performClick()
        settle()

        tapRow(R.id.standard_recycler_view, 0)
        AppRun.idleUntil { screen() is GamePlayFragment }
        settle()
        val game = screen() as GamePlayFragment
        assertEquals("802", game.arguments.getString("puzzleIdBundle"))
        assertTrue("Today's puzzle by Professor Quill" in dialogTexts(game, "PuzzleInfoFragment"))
        // The info card closes on a touch-down on its full_screen view. A click is not what closes
        // it.
        dialog(game, "PuzzleInfoFragment")!!.view!!.findViewById<View>(R.id.full_screen)
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        settle()

        // The screen is drawn as on a device, which gives the board its cell size; then every
        // solution cell is tapped twice (empty -> cross -> circle), the rest crossing themselves.
        val screenView = main.window.decorView
        screenView.draw(Canvas(Bitmap.createBitmap(screenView.width, screenView.height, Bitmap.Config.ARGB_8888)))
        val board = game.view!!.findViewById<BoardView>(R.id.boardView)
        // The board is 15 cells across. For example, a 600 px board gives 40 px cells, and cell
        // row 2, col 3 is tapped at x 140, y 100.
        val cell = board.width / 15f
        for (target in game.mViewModel.mCells.filter { it.isRight == true }.map { it.row to it.col }) {
            for (state in listOf(CellStateEnum.WRONG, CellStateEnum.RIGHT)) {
                val x = (target.second + 0.5f) * cell
                val y = (target.first + 0.5f) * cell
                board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
                board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
                // Waits for each tap's state before sending the next, so the second tap starts
                // from the cross.
                AppRun.idleUntil { game.mViewModel.mCells.first { it.row == target.first && it.col == target.second }.state == state }
            }
        }
        AppRun.idleUntil { dialog(game, "WellDoneFragment") != null }
        settle()
        assertTrue("Today's puzzle by Professor Quill" in dialogTexts(game, "WellDoneFragment"))
        dialog(game, "WellDoneFragment")!!.view!!.findViewById<View>(R.id.fragment_well_done_continue_btn).performClick()
        AppRun.idleUntil { screen() is DailyChallengeFragment }
        settle()
        // Once today's challenge is solved, its row shows the check mark in place of Play.
        assertEquals(View.VISIBLE, row(R.id.standard_recycler_view, 0).findViewById<View>(R.id.check_button_container).visibility)
        assertEquals(View.GONE, row(R.id.standard_recycler_view, 0).findViewById<View>(R.id.play_btn).visibility)
    }

    /** Billing flows the billing client ended without a purchase (the stand-in's answer). */
    private fun unpaidFlows() = ShadowLog.getLogsForTag("BillingLifecycle").count { "ended without a purchase" in it.msg }

    @Test
    fun subscriptionBannerAndUnpaidMissedPackStayLocked() {
        val daily = openDaily()
        // Row 0 of the graduation list is the subscription banner, and row 1 is the
        // missed-challenge pack with its price.
        assertEquals(listOf("Access all our paid packs", "For just $2.99 a month"), AppRun.texts(row(R.id.graduation_recycler_view, 0)))
        tapRow(R.id.graduation_recycler_view, 0)
        assertTrue("Every pack for just 2.99 USD" in dialogTexts(daily, "UnlockAllPacksDialogFragment"))
        dialog(daily, "UnlockAllPacksDialogFragment")!!.view!!.findViewById<View>(R.id.purchase).performClick()
        settle()
        assertEquals(1, unpaidFlows())

        assertTrue("$0.99" in AppRun.texts(row(R.id.graduation_recycler_view, 1)))
        tapRow(R.id.graduation_recycler_view, 1)
        settle()
        assertEquals(2, unpaidFlows())
        // Still the same daily fragment instance: the flow that ended unpaid led nowhere.
        assertTrue(screen() === daily)
        assertEquals("Access all our paid packs", AppRun.texts(row(R.id.graduation_recycler_view, 0)).first())
        assertTrue("$0.99" in AppRun.texts(row(R.id.graduation_recycler_view, 1)))
        assertFalse(DataManager.getPuzzlePackList().first { it.unlockCode == "missed_challenges_1" }.isPaid)
    }

    @Test
    fun purchasedMissedPackDownloadsAndOpensInPackFragment() {
        openDaily()
        // Buying the missed pack as an in-app product moves straight to its PackFragment, pack 41.
        BillingClient.purchaseForTest(main, "missed_challenges_1", BillingClient.ProductType.INAPP)
        AppRun.idleUntil { screen() is PackFragment }
        settle()
        assertEquals("41", screen().arguments.getString("puzzlePackBundle"))
        assertTrue(AppRun.texts(main.window.decorView).containsAll((1..5).map { "Challenge $it" }))

        main.onBackPressed()
        AppRun.idleUntil { screen() is DailyChallengeFragment }
        settle()
        // Back on the daily screen, the bought pack shows its progress instead of a price, and a
        // tap on it opens the pack.
        assertTrue("0/5" in AppRun.texts(row(R.id.graduation_recycler_view, 1)))
        tapRow(R.id.graduation_recycler_view, 1)
        assertEquals("41", (screen() as PackFragment).arguments.getString("puzzlePackBundle"))
    }

    @Test
    fun backArrowReturnsHome() {
        // The back arrow on the daily screen leads home.
        openDaily().view!!.findViewById<View>(R.id.back).performClick()
        settle()
        assertTrue(screen() is HomeFragment)
    }
}
