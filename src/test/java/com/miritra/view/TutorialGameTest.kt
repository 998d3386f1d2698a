package com.miritra.view

import android.app.DialogFragment
import android.app.Fragment
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Chronometer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miritra.AppRun
import com.miritra.R
import com.miritra.shared.enums.CellStateEnum
import com.miritra.shared.enums.GameStateEnum
import com.miritra.shared.managers.DataManager
import com.miritra.view.activities.MainActivity
import com.miritra.view.activities.fragments.GameTutorialFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The tutorial game, from the Freshman pack's first row. Native graphics, as the start
 * command runs: only then does the host mark the window visible, so the chronometer ticks and the board draws.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TutorialGameTest {
    @get:Rule val server = AppRun.Server()
    private lateinit var main: ActivityController<MainActivity>

    private fun current(): Fragment = AppRun.shown(main.get())

    /**
     * Positions are those of laid-out view holders. The !! fails the test if the row is off
     * screen.
     */
    private fun Fragment.row(position: Int): View =
        view.findViewById<RecyclerView>(R.id.standard_recycler_view).findViewHolderForAdapterPosition(position)!!.itemView

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Home -> Freshman pack -> its first row, the tutorial, whose how-to-play overlay comes up. */
    private fun openPack(): Fragment {
        main = AppRun.startHome()
        // Position 1 is the Freshman pack; Daily Challenge comes first in home's list.
        current().row(1).findViewById<View>(R.id.item).performClick()
        AppRun.idleUntil { current().javaClass.simpleName == "PackFragment" }
        return current()
    }

    private fun openTutorial(pack: Fragment): Pair<GameTutorialFragment, DialogFragment> {
        pack.row(0).findViewById<View>(R.id.item).performClick()
        // Waits for both the game fragment and its overlay, which is added under that tag.
        AppRun.idleUntil { (current() as? GameTutorialFragment)?.childFragmentManager?.findFragmentByTag("TutorialFragment") != null }
        val game = current() as GameTutorialFragment
        return game to game.childFragmentManager.findFragmentByTag("TutorialFragment") as DialogFragment
    }

    private fun touch(view: View, x: Float = 10f, y: Float = 10f) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // A window closed by the press gets no release.
        if (view.isAttachedToWindow) view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idleFor(100)
    }

    private fun GameTutorialFragment.text(id: Int) = view.findViewById<TextView>(id).text.toString()
    /**
     * The state is read from the view model, not from what the board drew.
     */
    private fun GameTutorialFragment.state(row: Int, col: Int) = mViewModel.mCells.first { it.row == row && it.col == col }.state

    /** A tap on a board cell, after a frame is drawn as the display would (the board sizes its cells while drawing). */
    private fun GameTutorialFragment.tap(row: Int, col: Int) {
        val root = view.rootView
        // The board is drawn into an off-screen bitmap the size of the root, so cell sizes exist
        // before the touch.
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        val board = view.findViewById<View>(R.id.boardView)
        val before = state(row, col)
        // Both axes are divided by the width, which treats the board as a square of 8 by 8 cells.
        // On an 800-pixel board, cell (2, 3) is hit at x 350, y 250.
        touch(board, (col + 0.5f) * board.width / 8, (row + 0.5f) * board.width / 8)
        // If the tap is ignored, this wait times out and the test fails. The 200 ms afterwards
        // lets the follow-up animations run.
        AppRun.idleUntil { state(row, col) != before }
        idleFor(200)
    }

    /** The bubble's text once it shows [text] (and, with [next], the Next button). */
    private fun GameTutorialFragment.awaitBubble(text: String, next: Boolean) {
        AppRun.idleUntil {
            // All three must hold together: the text, the Next button's visibility as asked, and
            // the bubble itself shown.
            text(R.id.desc_txt) == text && view.findViewById<View>(R.id.next_btn).isShown == next &&
                view.findViewById<View>(R.id.professor_container).isShown
        }
    }

    @Test fun overlayStartsTheClockAndSkipMarksTheTutorialSkippedAndUnlocksTheNextPuzzle() {
        val pack = openPack()
        val (game, overlay) = openTutorial(pack)
        assertTrue(AppRun.texts(overlay.view).contains(game.getString(R.string.desc_tutorial)))
        idleFor(2000)
        // The clock does not run while the overlay is up.
        assertEquals("00:00", game.text(R.id.chronometer))
        touch(overlay.view)
        assertFalse(overlay.isAdded)
        idleFor(2000)
        // Two seconds after the overlay closes, the clock shows two seconds.
        assertEquals("00:02", game.text(R.id.chronometer))

        game.view.findViewById<View>(R.id.btn_tutorial_skip).performClick()
        AppRun.idleUntil { current().javaClass.simpleName == "PackFragment" }
        // The same keys the tutorial's saved game is read back with throughout these tests.
        assertEquals(GameStateEnum.SKIPED.state, DataManager.getSavedGame("11", "512")!!.gameState)
        // Row 1 is the puzzle after the tutorial: its play button shows and its lock is gone.
        val next = current().row(1)
        assertTrue(next.findViewById<View>(R.id.play_btn).isShown)
        assertFalse(next.findViewById<View>(R.id.lock_button).isShown)

        // The overlay's own Skip does the same.
        val (_, again) = openTutorial(current())
        touch(again.view.findViewById(R.id.skip_btn))
        AppRun.idleUntil { current().javaClass.simpleName == "PackFragment" }
        assertEquals(GameStateEnum.SKIPED.state, DataManager.getSavedGame("11", "512")!!.gameState)
    }

    @Test fun hintsRunStepByStepThroughTheLastOne() {
        val (game, overlay) = openTutorial(openPack())
        touch(overlay.view)
        val hints = game.mViewModel.mGameContent!!.puzzleTutorial!!.hints!!.hint
        // Each hint's cell (Friend/Colour row, Pet/Colour column) and the taps that mark it: 1 = X, 2 = O.
        val moves = listOf(
            Triple(0, 2, 2), Triple(1, 4, 2), Triple(4, 0, 2), Triple(1, 0, 2), Triple(2, 1, 1),
            Triple(2, 3, 2), Triple(3, 1, 2), Triple(3, 6, 2), Triple(7, 2, 1), Triple(0, 5, 2)
        )
        // Moves are matched to hints by index. The check at the end needs exactly one move per
        // hint.
        for ((i, move) in moves.withIndex()) {
            val (row, col, taps) = move
            game.awaitBubble(hints[i].explanation, next = false)
            // Time for the arrow animation to show.
            idleFor(600)
            assertTrue("arrow for hint $i", game.view.findViewById<View>(R.id.arrow_img_a).isShown)
            repeat(taps) { game.tap(row, col) }
            // The last hint has no Next step; finishing it closes the bubble.
            if (i < hints.lastIndex) {
                game.awaitBubble(hints[i].completionStatement!!, next = true)
                game.view.findViewById<View>(R.id.next_btn).performClick()
            }
        }
        AppRun.idleUntil { !game.view.findViewById<View>(R.id.professor_container).isShown }
        assertEquals(hints.size, game.mViewModel.mCurrentTutorialHintIndex)
    }

    @Test fun satisfiedHintsAreSkippedAndACrossFromAnOFinishesAFalseHint() {
        val (game, overlay) = openTutorial(openPack())
        touch(overlay.view)
        val hints = game.mViewModel.mGameContent!!.puzzleTutorial!!.hints!!.hint
        // The O's of hints 2-4 before hint 1's: after hint 1's Next the bubble passes over them to hint 5, Cara/Bird.
        for ((row, col) in listOf(1 to 4, 4 to 0, 1 to 0, 0 to 2)) repeat(2) { game.tap(row, col) }
        game.awaitBubble(hints[0].completionStatement!!, next = true)
        game.view.findViewById<View>(R.id.next_btn).performClick()
        game.awaitBubble(hints[4].explanation, next = false)
        // An O on Cara/Fish crosses out Cara/Bird: that finishes hint 5 and closes the bubble.
        repeat(2) { game.tap(2, 3) }
        AppRun.idleUntil { !game.view.findViewById<View>(R.id.professor_container).isShown }
        // Cara/Bird, crossed out automatically by the O on Cara/Fish.
        assertEquals(CellStateEnum.WRONG, game.state(2, 1))
        // The Hint button starts over and passes over everything done, hint 6 (Cara/Fish) too.
        game.view.findViewById<View>(R.id.hint_btn).performClick()
        game.awaitBubble(hints[6].explanation, next = false)
        // The saved game keeps the hint reached.
        game.view.findViewById<View>(R.id.back).performClick()
        AppRun.idleUntil { current().javaClass.simpleName == "PackFragment" }
        assertEquals(6, DataManager.getSavedGame("11", "512")!!.currentTutorialHintIndex)
    }

    /** The tutorial, its first hint pointing at two cells of Amy's row (Pet columns Dog, Bird, Cat, Fish, then Red, Blue...). */
    private fun openWithFirstHint(options: String, answer: Boolean): GameTutorialFragment {
        val pack = openPack()
        val saved = DataManager.getSavedGame("11", "512")!!
        // The cast lets the first hint be replaced in place. It is saved before the tutorial
        // opens, so the game reads the changed hint.
        val hints = saved.puzzleTutorial!!.hints.hint as MutableList
        hints[0] = hints[0].copy(options = options, answer = answer)
        DataManager.saveGame("11", "512", saved)
        val (game, overlay) = openTutorial(pack)
        touch(overlay.view)
        game.awaitBubble(hints[0].explanation, next = false)
        return game
    }

    @Test fun aHintOnTwoCellsEndsWhenBothAreMarkedAndItsArrowsStopWhenHintsGoOff() {
        val game = openWithFirstHint("Amy,Cat,Blue", true)
        // A cross on Amy/Cat brings the hint back, both arrows again; hints off then stops every arrow.
        game.tap(0, 2)
        idleFor(600)
        game.view.findViewById<View>(R.id.hint_btn).performClick()
        AppRun.idleUntil { !game.view.findViewById<View>(R.id.professor_container).isShown }
        idleFor(1000)
        // Null means the second arrow's animation was stopped.
        assertEquals(null, game.mViewModel.animationB)
        game.view.findViewById<View>(R.id.hint_btn).performClick()
        idleFor(600)
        // A second tap turns that X into an O. Two taps then put an O on Amy/Blue, so both cells
        // are marked.
        game.tap(0, 2)
        repeat(2) { game.tap(0, 5) }
        assertEquals(1, game.mViewModel.mCurrentTutorialHintIndex)
    }

    @Test fun anOCrossingOutBothCellsOfAFalseHintFinishesItOnce() {
        val game = openWithFirstHint("Amy,Dog,Fish", false)
        // The O on Amy/Cat crosses out Amy/Dog and Amy/Fish together. The index reaching 1, not 2,
        // shows the hint finished once.
        repeat(2) { game.tap(0, 2) }
        AppRun.idleUntil { !game.view.findViewById<View>(R.id.professor_container).isShown }
        assertEquals(1, game.mViewModel.mCurrentTutorialHintIndex)
    }

    @Test fun boardControlsWorkAndSolvingCompletesTheTutorial() {
        val (game, overlay) = openTutorial(openPack())
        touch(overlay.view)
        // With hints off, a cross on Ben/Dog (Ben's pet): Check counts it and adds 30 s to the clock, and a second
        // press clears it.
        game.view.findViewById<View>(R.id.hint_btn).performClick()
        AppRun.idleUntil { !game.view.findViewById<View>(R.id.professor_container).isShown }
        game.tap(1, 0)
        val chronometer = game.view.findViewById<Chronometer>(R.id.chronometer)
        val base = chronometer.base
        game.view.findViewById<View>(R.id.btn_check).performClick()
        AppRun.idleUntil { game.view.findViewById<View>(R.id.error_msg).isShown }
        assertTrue(game.text(R.id.error_msg).startsWith("1 incorrect cell"))
        // The chronometer shows the time since its base, so a base 30,000 ms earlier adds 30 s.
        assertEquals(base - 30_000, chronometer.base)
        game.view.findViewById<View>(R.id.btn_check).performClick()
        // The second Check erases the wrong cross.
        AppRun.idleUntil { game.state(1, 0) == CellStateEnum.EMPTY }
        // Undo steps back one move.
        game.tap(0, 0)
        game.view.findViewById<View>(R.id.btn_undo).performClick()
        AppRun.idleUntil { game.state(0, 0) == CellStateEnum.EMPTY }
        // A column header highlights its column.
        val headers = game.view.findViewById<RecyclerView>(R.id.horizontal_recycler_view)
        headers.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        AppRun.idleUntil { game.mViewModel.mCells.filter { it.col == 3 }.all { it.isInSelectedPerpendicular == true } }
        // Replay: Cancel keeps the board and the clock, OK resets both.
        game.tap(7, 3)
        val clock = game.text(R.id.chronometer)
        game.view.findViewById<View>(R.id.btn_reload).performClick()
        // The newest dialog is the replay confirmation opened by the tap above.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel_button).performClick()
        assertEquals(CellStateEnum.WRONG, game.state(7, 3))
        assertEquals(clock, game.text(R.id.chronometer))
        game.view.findViewById<View>(R.id.btn_reload).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_button).performClick()
        idleFor(100)
        assertEquals(CellStateEnum.EMPTY, game.state(7, 3))
        assertEquals("00:00", game.text(R.id.chronometer))
        // Row 4 is in the lower boxes: an O beside Red/Dog's O in that box is flagged with it, and taken away again.
        repeat(2) { game.tap(4, 0) }
        game.tap(4, 1)
        assertTrue(game.mViewModel.mCells.first { it.row == 4 && it.col == 0 }.hasRightCellInPerpendicular!!)
        game.tap(4, 1)
        // Info brings the overlay back; Notes shows the clues.
        game.view.findViewById<View>(R.id.btn_info).performClick()
        idleFor(100)
        val info = game.childFragmentManager.findFragmentByTag("TutorialFragment") as DialogFragment
        assertTrue(info.isAdded)
        touch(info.view)
        game.view.findViewById<View>(R.id.btn_notes).performClick()
        idleFor(100)
        val notes = game.childFragmentManager.findFragmentByTag("NotesFragment") as DialogFragment
        assertTrue(AppRun.texts(notes.view).contains("1. Amy owns the cat."))
        notes.view.findViewById<View>(R.id.back).performClick()
        idleFor(100)

        // Solving: every O of the solution, then a cross on every cell left empty.
        val solution = listOf(0 to 2, 0 to 5, 1 to 0, 1 to 4, 2 to 3, 2 to 7, 3 to 1, 3 to 6, 4 to 0, 5 to 2, 6 to 1, 7 to 3)
        // The number of taps varies because an earlier O may already have crossed this cell out.
        // The loop taps until it is an O.
        for ((row, col) in solution) while (game.state(row, col) != CellStateEnum.RIGHT) game.tap(row, col)
        // The empty cells are listed before any tap, and one tap on an empty cell gives an X.
        for (cell in game.mViewModel.mCells.filter { it.state == CellStateEnum.EMPTY }) game.tap(cell.row, cell.col)
        AppRun.idleUntil { game.childFragmentManager.findFragmentByTag("WellDoneFragment") != null }
        val wellDone = game.childFragmentManager.findFragmentByTag("WellDoneFragment") as DialogFragment
        // The well-done content is in the dialog's own window, not in the fragment's view.
        assertTrue(AppRun.texts(wellDone.dialog.window.decorView).contains("Continue"))
        assertEquals(GameStateEnum.COMPLETED.state, DataManager.getSavedGame("11", "512")!!.gameState)
    }
}
