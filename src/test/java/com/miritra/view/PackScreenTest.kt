/*
 * Opens packs from the home screen's rows and checks the pack screen's title, professor image and
 * quote, and the state of each puzzle row. Progress is set up beforehand by editing saved games
 * through DataManager. rows() turns each row's visible controls into a label, so one list
 * comparison covers the whole screen. Goal unlocks are tested by triggering the review and share
 * actions, then bringing the screen back through a lifecycle restart or a delivered activity
 * result.
 */
package com.miritra.view

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.miritra.AppRun
import com.miritra.R
import com.miritra.shared.enums.GameStateEnum
import com.miritra.shared.enums.GoalTypeEnum
import com.miritra.shared.managers.DataManager
import com.miritra.shared.managers.PreferencesManager
import com.miritra.view.activities.MainActivity
import com.miritra.view.activities.fragments.HomeFragment
import com.miritra.view.activities.fragments.PackFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pack screen (PackFragment), reached from the launcher through the home screen's pack rows. */
@RunWith(RobolectricTestRunner::class)
class PackScreenTest {
    @get:Rule val server = AppRun.Server()
    private lateinit var main: MainActivity

    private fun current(): Fragment = AppRun.shown(main)

    /**
     * Reads the list inside whichever fragment is shown, so it serves both the home screen and the
     * pack screen, since both use the standard_recycler_view id.
     */
    private fun row(position: Int): View =
        current().view!!.findViewById<RecyclerView>(R.id.standard_recycler_view).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * homePosition counts in the home list, where 0 is the daily challenge card.
     */
    private fun openPack(homePosition: Int): PackFragment {
        row(homePosition).findViewById<View>(R.id.item).performClick()
        AppRun.idleUntil { current() is PackFragment }
        return current() as PackFragment
    }

    /** Each row as the screen shows it: goal header, done (check mark), open (Play) or locked (lock, disabled). */
    private fun rows(): List<String> = (0 until current().view!!.findViewById<RecyclerView>(R.id.standard_recycler_view).adapter!!.itemCount).map {
        val row = row(it)
        when {
            // Header rows have no item view, so this check must come first, because the later
            // branches call isShown on views they assume exist; "?" marks any row that fits no
            // branch, and that makes the comparison fail.
            row.findViewById<View>(R.id.item) == null -> "header"
            row.findViewById<View>(R.id.check_button_container).isShown -> "done"
            row.findViewById<View>(R.id.play_btn).isShown && row.findViewById<View>(R.id.item).isEnabled -> "open"
            row.findViewById<View>(R.id.lock_button).isShown && !row.findViewById<View>(R.id.item).isEnabled -> "locked"
            else -> "?"
        }
    }

    /**
     * Changes only the stored state of a saved game; the !! requires that game to already exist
     * for that pack and puzzle.
     */
    private fun setState(packId: String, puzzleId: String, state: GameStateEnum) {
        DataManager.getSavedGame(packId, puzzleId)!!.let {
            it.gameState = state.state
            DataManager.saveGame(packId, puzzleId, it)
        }
    }

    /**
     * One second of looper time lets the list rebind after a lifecycle change or a delivered
     * result.
     */
    private fun idleFrames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun freshmanShowsTitleProfessorQuoteAndItsFixedOrderUnlockedOneByOne() {
        main = AppRun.startHome().get()
        // Puzzle 512 is the first in the Freshman order, so marking it skipped shows it done and
        // opens only the next row.
        setState("11", "512", GameStateEnum.SKIPED)
        val pack = openPack(1)
        val texts = AppRun.texts(pack.view!!)
        assertEquals("Freshman", texts[0])
        assertEquals(DataManager.getProfessorQuoteInitial("Junior-School-Collection").second,
            pack.view!!.findViewById<TextView>(R.id.desc_txt).text.toString())
        assertEquals(R.drawable.freshman_prof,
            shadowOf(pack.view!!.findViewById<ImageView>(R.id.prof_image).drawable).createdFromResId)
        // 512, 514, 519, 513, 517, 518, 520, 521, 515, 516 carry these titles in the served data.
        assertEquals(listOf("How to play") + (1..9).map { "Puzzle $it" },
            (0 until 10).map { row(it).findViewById<TextView>(R.id.title).text.toString() })
        assertEquals(listOf("done", "open") + List(8) { "locked" }, rows())
    }

    @Test
    fun paidPackOpensWithEveryPuzzlePlayable() {
        main = AppRun.startHome().get()
        // The purchase downloads the pack and the home screen opens it.
        BillingClient.purchaseForTest(main, "einstein_collection", BillingClient.ProductType.INAPP)
        AppRun.idleUntil { current() is PackFragment }
        assertEquals("Einstein Collection", AppRun.texts(current().view!!)[0])
        assertEquals(R.drawable.einstein_prof,
            shadowOf(current().view!!.findViewById<ImageView>(R.id.prof_image).drawable).createdFromResId)
        assertEquals(List(5) { "open" }, rows())
    }

    @Test
    fun bonusGoalsUnlockTheirPuzzles() {
        val controller = AppRun.startHome()
        main = controller.get()
        openPack(4)
        // The bonus pack has two goal groups, each led by a header: ten puzzles and then two, all
        // locked before any goal is met.
        val locked = listOf("header") + List(10) { "locked" } + "header" + List(2) { "locked" }
        assertEquals(locked, rows())

        // Review our app: the store opens, and the rows change when the screen comes back.
        row(0).findViewById<View>(R.id.additional_background).performClick()
        // The review goal counts as achieved on the click itself, but the rows change only after
        // the activity is paused, stopped, restarted and resumed.
        assertEquals("market://details?id=com.miritra", shadowOf(main).nextStartedActivity.dataString)
        assertTrue(PreferencesManager.isGoalAchieved(GoalTypeEnum.RATED_APPLICATION))
        assertEquals(locked, rows())
        controller.pause().stop().restart().resume()
        idleFrames()
        val reviewed = listOf("header") + List(10) { "open" } + "header" + List(2) { "locked" }
        assertEquals(reviewed, rows())

        // Invite a friend: the share activity starts for a result; the host reports it done.
        row(11).findViewById<View>(R.id.additional_background).performClick()
        val share = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_SEND, share.intent.action)
        // Unlike the review goal, this goal waits for the result and is achieved only when
        // RESULT_OK is delivered.
        assertFalse(PreferencesManager.isGoalAchieved(GoalTypeEnum.INVITED_FRIEND))
        shadowOf(main).receiveResult(share.intent, Activity.RESULT_OK, null)
        idleFrames()
        assertTrue(PreferencesManager.isGoalAchieved(GoalTypeEnum.INVITED_FRIEND))
        assertEquals(listOf("header") + List(10) { "open" } + "header" + List(2) { "open" }, rows())
    }

    @Test
    fun sophomoreChainsInStoredOrderAndTheBackArrowReturnsHome() {
        main = AppRun.startHome().get()
        // Completing 601 opens only the next puzzle in the pack's stored order and leaves the last
        // three locked.
        setState("12", "601", GameStateEnum.COMPLETED)
        val pack = openPack(2)
        assertEquals(listOf("done", "open", "locked", "locked", "locked"), rows())
        pack.view!!.findViewById<View>(R.id.back).performClick()
        AppRun.idleUntil { current() is HomeFragment }
        assertTrue(AppRun.texts(main.window.decorView).containsAll(listOf("Daily Challenge", "Freshman", "Bonus Puzzles")))
    }
}
