/*
 * Plays puzzle 514 on the game screen and checks what is drawn. Each check renders the board into
 * a bitmap and reads the pixel at a cell's centre as a mark, so the assertions test the picture
 * rather than view-model fields. openPack starts home, stores the tutorial as skipped and opens
 * the Freshman pack. openPuzzle opens a row and waits for the info card, and openGame also closes
 * that card. tap waits until a cell's mark changes, and seconds parses the chronometer, so timing
 * checks use lower bounds to allow for extra ticks. Saved games are read through DataManager under
 * pack 11.
 */
package com.miritra.view

import android.app.DialogFragment
import android.app.Fragment
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miritra.AppRun
import com.miritra.BoardView
import com.miritra.R
import com.miritra.shared.enums.GameStateEnum
import com.miritra.shared.managers.DataManager
import com.miritra.shared.managers.PreferencesManager
import com.miritra.shared.utils.DeviceUuidFactory
import com.miritra.shared.utils.FormatterUtil
import com.miritra.view.activities.MainActivity
import com.miritra.view.activities.dialogFragment.AdvertDialogFragment
import com.miritra.view.activities.fragments.GamePlayFragment
import com.miritra.view.activities.fragments.PackFragment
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The 15x15 puzzle screen, run from the launcher through the Freshman pack into puzzle 514
 * ("Puzzle 1", garden-show.xml: rows Alice..Elena, First..Fifth, Ashford..Elmstead; columns
 * Roses..Orchids, Ashford..Elmstead, First..Fifth). Native graphics: only then does Robolectric mark
 * the windows visible, so that views shown later are laid out and the chronometer ticks.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameScreenTest {
    @get:Rule val server = AppRun.Server()
    private lateinit var main: MainActivity

    /** Runs frames too: a pending layout holds back the main looper's other messages until one. */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun current(): Fragment = AppRun.shown(main)

    private fun row(list: View, position: Int): View =
        (list as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    private fun game() = current() as GamePlayFragment
    private fun view(id: Int): View = current().view!!.findViewById(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    private fun board() = view(R.id.boardView) as BoardView
    private fun dialog(tag: String) = game().childFragmentManager.findFragmentByTag(tag) as DialogFragment?
    private fun texts(dialog: DialogFragment) = AppRun.texts(dialog.dialog!!.window!!.decorView)
    /**
     * The saved game of 514. The !! requires the packs to be loaded, so this is called only after
     * openPack.
     */
    private fun stored() = DataManager.getSavedGame("11", "514")!!

    private fun click(id: Int) {
        view(id).performClick()
        // Gives the click's work and a frame 100 ms to run before the next check.
        idleFor(100)
    }

    private fun openPack() {
        main = AppRun.startHome().get()
        // The tutorial (512) skipped, through the app's own storage: that unlocks 514.
        DataManager.saveGame("11", "512", DataManager.getSavedGame("11", "512")!!.apply { gameState = GameStateEnum.SKIPED.state })
        // Row 1 of the home list is the Freshman pack.
        row(view(R.id.standard_recycler_view), 1).findViewById<View>(R.id.item).performClick()
        AppRun.idleUntil { current() is PackFragment }
    }

    /** From the pack list (1 is puzzle 514) into the game, whose info card opens. */
    private fun openPuzzle(position: Int = 1) {
        row(view(R.id.standard_recycler_view), position).findViewById<View>(R.id.item).performClick()
        // Waits for both the fragment and its info card, because the card arrives after the
        // fragment is shown.
        AppRun.idleUntil { current() is GamePlayFragment && dialog("PuzzleInfoFragment") != null }
    }

    private fun openGame() {
        openPack()
        openPuzzle()
        closeInfo()
    }

    private fun touch(v: View, action: Int, x: Float, y: Float) =
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    private fun closeInfo() {
        // A touch-down on full_screen closes the card. The wait ends when its fragment is gone.
        touch(dialog("PuzzleInfoFragment")!!.view!!.findViewById(R.id.full_screen), MotionEvent.ACTION_DOWN, 5f, 5f)
        AppRun.idleUntil { dialog("PuzzleInfoFragment") == null }
    }

    /** The board as the screen draws it. */
    private fun drawn(): Bitmap {
        val b = board()
        // Draws the board afresh on each call, so every mark reflects the current state rather
        // than an earlier picture.
        return Bitmap.createBitmap(b.width, b.height, Bitmap.Config.ARGB_8888).also { b.draw(Canvas(it)) }
    }

    private fun pixel(bitmap: Bitmap, row: Int, col: Int, x: Float, y: Float): Int {
        // s is the integer cell size, width / 15. For example, a 600 px board gives 40, and row 2,
        // col 3 at 0.5, 0.5 reads pixel x 140, y 100.
        val s = board().width / 15
        return bitmap.getPixel(col * s + (x * s).toInt(), row * s + (y * s).toInt())
    }

    /** What the middle of a cell shows: "." white, "X" the red cross, "O" the green circle, "#" a line's highlight. */
    private fun mark(row: Int, col: Int): String = when (val c = pixel(drawn(), row, col, 0.5f, 0.5f)) {
        // Each colour must match exactly. Any other colour comes back as hex, so a failing
        // assertion shows what was drawn.
        Color.WHITE -> "."
        0xffd32f2f.toInt() -> "X"
        0xff2e7d32.toInt() -> "O"
        0xfffff176.toInt() -> "#"
        else -> Integer.toHexString(c)
    }

    /**
     * One character per cell. For example, "XXXOX" means an O in the fourth cell and crosses in
     * the rest.
     */
    private fun marks(row: Int, cols: IntRange) = cols.joinToString("") { mark(row, it) }
    private fun column(col: Int, rows: IntRange) = rows.joinToString("") { mark(it, col) }

    /** The translucent red of a flashing cell, on a spot that neither the cross nor the circle covers. */
    private fun flashing(row: Int, col: Int): Boolean {
        val bitmap = drawn()
        // Samples the near corner, the top middle and the centre; any one of them in range counts
        // as flashing.
        return listOf(0.07f to 0.07f, 0.5f to 0.15f, 0.5f to 0.5f).any { (x, y) ->
            val c = pixel(bitmap, row, col, x, y)
            Color.red(c) in 0xe0..0xf0 && Color.green(c) in 0x8f..0x9f && Color.blue(c) in 0x8f..0x9f
        }
    }

    /** A tap on a cell, then the frames until the board shows the change. */
    private fun tap(row: Int, col: Int) {
        // The wait ends only when the mark changes, so a tap that leaves the cell as it was times
        // out.
        val before = mark(row, col)
        val s = board().width / 15f
        touch(board(), MotionEvent.ACTION_DOWN, (col + 0.5f) * s, (row + 0.5f) * s)
        touch(board(), MotionEvent.ACTION_UP, (col + 0.5f) * s, (row + 0.5f) * s)
        AppRun.idleUntil { mark(row, col) != before }
    }

    /**
     * Reads mm:ss as a number of seconds. For example, "01:05" gives 65.
     */
    private fun seconds() = text(R.id.chronometer).split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    /** The O cells of a stored puzzle: where the row's solvedRow names the column's label. */
    private fun solution(puzzleId: String): List<Pair<Int, Int>> {
        val puzzle = DataManager.getSavedGame("11", puzzleId)!!.puzzle!!
        // The 15 column labels in order, built by expanding each horizontalAxis category into its
        // values.
        val cols = puzzle.horizontalAxis.split(",").flatMap { name ->
            puzzle.categories.category.first { it.name == name }.values.split(",")
        }
        // Only blocks with r / 5 + c / 5 < 3 take part. For example, r 12, c 7 gives 2 + 1 = 3 and
        // is left out. Cell r, c is an O when row r's solved row names column c's label.
        return (0 until 15).flatMap { r ->
            (0 until 15).filter { c -> r / 5 + c / 5 < 3 && cols[c] in puzzle.solvedRow(r) }.map { r to it }
        }
    }

    private fun com.miritra.model.puzzleModel.Puzzle.solvedRow(r: Int) = solvedRows.solvedRow[r].split(",")

    /**
     * Two taps per solution cell: empty, then cross, then circle.
     */
    private fun solve(puzzleId: String) = solution(puzzleId).forEach { (r, c) -> tap(r, c); tap(r, c) }

    private fun deviceContent() = server.standIn.deviceContent(DeviceUuidFactory(main).getDeviceUuid().toString())

    @Test
    fun openingAPuzzleShowsTheBoardHeadersCluesAndInfoCard() {
        openPack()
        openPuzzle()
        val puzzle = stored().puzzle!!
        // The card lists the title, description, quote, "Time to beat" and the target time, in
        // that order.
        assertEquals(listOf("Puzzle 1", puzzle.description, puzzle.professorQuote, "Time to beat", "07:00"),
            texts(dialog("PuzzleInfoFragment")!!))
        val columns = AppRun.texts(view(R.id.horizontal_recycler_view))
        assertEquals(15, columns.size)
        // Indexes 0, 5 and 10 are the first labels of the three categories on each axis.
        assertEquals(listOf("Roses", "Ashford", "First"), listOf(columns[0], columns[5], columns[10]))
        val rows = AppRun.texts(view(R.id.vertical_recycler_view))
        assertEquals(listOf("Alice", "First", "Ashford"), listOf(rows[0], rows[5], rows[10]))
        // Clues are numbered from 1 in list order.
        assertEquals(puzzle.clues.clue.mapIndexed { i, clue -> "${i + 1}. $clue" }, AppRun.texts(view(R.id.recycler_view)))
        idleFor(3000)
        // The clock stays at zero while the info card is open, even after three seconds.
        assertEquals("00:00", text(R.id.chronometer))
        closeInfo()
        assertTrue(board().isShown && board().width == board().height && board().width > 0)
        assertEquals(".....", marks(0, 10..14))
        val closed = seconds()
        idleFor(3000)
        // A lower bound only, because frames may add ticks beyond the three seconds.
        assertTrue(seconds() >= closed + 3)
        // Measured within 300 x at most 500 px, the board takes 300 x 300.
        board().measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST))
        // Only the width decides the size, and the height follows it.
        assertEquals(300 to 300, board().measuredWidth to board().measuredHeight)
    }

    @Test
    fun tappingCellsHeadersAndCluesMarksThem() {
        openGame()
        tap(0, 3)
        // The first tap draws a cross.
        assertEquals("...X.", marks(0, 0..4))
        tap(0, 3)
        // The second tap turns the cross into an O, and the rest of its row and column inside the
        // 5x5 block are crossed.
        assertEquals("XXXOX", marks(0, 0..4))
        assertEquals("OXXXX", column(3, 0..4))
        tap(0, 3)
        // A third tap clears the cell, and the crosses that came with the O go too.
        assertEquals(".....", marks(0, 0..4))
        row(view(R.id.horizontal_recycler_view), 7).performClick()
        // A tap on column header 7 highlights the column: cell 9, 7 is highlighted and cell 9, 6
        // is not.
        AppRun.idleUntil { mark(0, 7) == "#" }
        assertEquals("#.", mark(9, 7) + mark(9, 6))
        row(view(R.id.vertical_recycler_view), 2).performClick()
        AppRun.idleUntil { mark(2, 0) == "#" }
        // The row header highlights row 2, and the column 7 highlight stays.
        assertEquals("##.", mark(2, 14) + mark(0, 7) + mark(0, 6))
        val clue = row(view(R.id.recycler_view), 1).findViewById<CheckBox>(R.id.question_txt)
        clue.performClick()
        // Checking a clue strikes it through and sets checked on the view model's clue.
        assertTrue(clue.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertTrue(game().mViewModel.mClueList!![1].checked)
    }

    @Test
    fun checkCountsFlashesAndThenErasesTheWrongMarksAddingHalfAMinuteEachTime() {
        openGame()
        // An O on Carmen-Daisies, wrong, crosses out Carmen-Tulips and Dmitri-Daisies, both true.
        tap(2, 2)
        tap(2, 2)
        val before = seconds()
        click(R.id.btn_check)
        AppRun.idleUntil { text(R.id.error_msg).isNotEmpty() }
        // Three wrong cells: the O and the two true cells its crosses covered.
        assertEquals("3 incorrect cell(s). Press Undo to step back and fix them.", text(R.id.error_msg))
        // Each check adds 30 seconds to the clock.
        assertTrue(seconds() >= before + 30)
        AppRun.idleUntil { flashing(2, 2) && flashing(2, 1) && flashing(3, 2) }
        // Crosses the O placed on cells that really are false do not flash.
        assertFalse(flashing(2, 0) || flashing(1, 2))
        click(R.id.btn_check)
        AppRun.idleUntil { text(R.id.error_msg) == "No errors so far. Keep going!" && mark(2, 2) == "." }
        // The second check erases the three wrong marks and keeps the right crosses. In row 2 that
        // leaves cells 1 and 2 empty.
        assertEquals("X..XX", marks(2, 0..4))
        assertEquals("XX..X", column(2, 0..4))
        assertTrue(seconds() >= before + 60)
    }

    @Test
    fun undoStepsBackAndReplayResetsTheBoardAndTheClock() {
        openGame()
        tap(0, 3)
        tap(0, 3)
        tap(2, 1)
        // Undo removes the last tap first: the cross on 2, 1.
        click(R.id.btn_undo)
        AppRun.idleUntil { mark(2, 1) == "." }
        assertEquals("XXXOX", marks(0, 0..4))
        click(R.id.btn_undo)
        // The second undo turns the O back into a cross and removes the crosses it added.
        AppRun.idleUntil { mark(0, 3) == "X" }
        assertEquals("...X.", marks(0, 0..4))
        idleFor(2000)
        click(R.id.btn_reload)
        // The replay confirmation is a plain Dialog, so ShadowDialog finds it.
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Replay puzzle", "Start this puzzle again? Your progress on it will be lost.", "Cancel", "Replay"),
            AppRun.texts(confirm.window!!.decorView))
        confirm.findViewById<View>(R.id.ok_button).performClick()
        // The clock resets as soon as OK is tapped, while the board needs frames to clear.
        assertEquals("00:00", text(R.id.chronometer))
        AppRun.idleUntil { mark(0, 3) == "." }
        // After a replay the history holds a single entry again.
        assertEquals(1, game().mViewModel.mGameContent!!.gameHistory.size)
    }

    @Test
    fun hintAdvertRewardStartsAHintAndATapOnItsContentDeclines() {
        openGame()
        click(R.id.hint_btn)
        val declined = seconds()
        // A touch-down on the content declines, and the clock keeps running afterwards.
        touch(dialog("AdvertDialogFragment")!!.view!!.findViewById(R.id.content), MotionEvent.ACTION_DOWN, 5f, 5f)
        AppRun.idleUntil { dialog("AdvertDialogFragment") == null }
        idleFor(2000)
        assertTrue(seconds() >= declined + 2)
        assertEquals(View.GONE, view(R.id.professor_container).visibility)

        click(R.id.hint_btn)
        val ad = dialog("AdvertDialogFragment")!!
        assertEquals(listOf("Watch a short video to get a hint.", "Watch"), texts(ad))
        val paused = seconds()
        // The wait ends when the watch button reaches full alpha.
        AppRun.idleUntil { ad.view!!.findViewById<View>(R.id.watch_btn).alpha == 1f }
        // A failed load is retried after two seconds, and the retried ad can be watched.
        (ad as AdvertDialogFragment).onAdLoadFailed("YOUR_AD_UNIT_ID", 204)
        idleFor(2000)
        // The clock stays paused while the advert dialog is open, including during the retry.
        assertEquals(paused, seconds())
        ad.view!!.findViewById<View>(R.id.watch_btn_container).performClick()
        AppRun.idleUntil { dialog("AdvertDialogFragment") == null && text(R.id.desc_txt).isNotEmpty() }
        // A hint adds 30 seconds.
        assertTrue(seconds() >= paused + 30)
        assertEquals(View.VISIBLE, view(R.id.professor_container).visibility)
        assertEquals(View.VISIBLE, view(R.id.arrow_img_a).visibility)
        // "<row> and <column> is True. Mark it with an O", or "... is False. Mark it with an X".
        val hint = Regex("(.+) and (.+) is (True|False)\\. Mark it with an ([OX])").matchEntire(text(R.id.desc_txt))!!.groupValues
        // Turns the hint's labels into board indexes through the header lists, then checks its
        // True or False against the computed solution.
        val r = AppRun.texts(view(R.id.vertical_recycler_view)).indexOf(hint[1])
        val c = AppRun.texts(view(R.id.horizontal_recycler_view)).indexOf(hint[2])
        assertEquals((r to c) in solution("514"), hint[3] == "True")
        assertEquals(if (hint[3] == "True") "O" else "X", hint[4])
        AppRun.idleUntil { flashing(r, c) }
        // Leaving stops the arrow's bounce.
        val hinted = game().mViewModel
        click(R.id.back)
        AppRun.idleUntil { current() is PackFragment }
        idleFor(1000)
        assertNull(hinted.animationA)
    }

    @Test
    fun notesKeepTheCluesAndANoteInTheSavedGameAndInfoReopensTheCard() {
        openGame()
        click(R.id.btn_notes)
        val notes = dialog("NotesFragment")!!
        // The title comes first, then the first numbered clue.
        assertEquals(listOf("Notes", "1. Carmen finished behind Alice."), texts(notes).take(2))
        row(notes.view!!.findViewById(R.id.recycler_view), 2).findViewById<View>(R.id.question_txt).performClick()
        notes.view!!.findViewById<EditText>(R.id.message_text).setText("Carmen is not first")
        notes.view!!.findViewById<View>(R.id.back).performClick()
        AppRun.idleUntil { dialog("NotesFragment") == null }
        // The clue checked in the notes shows as checked in the game's clue list after the notes
        // close.
        assertTrue(row(view(R.id.recycler_view), 2).findViewById<CheckBox>(R.id.question_txt).isChecked)
        click(R.id.btn_info)
        assertEquals("Puzzle 1", texts(dialog("PuzzleInfoFragment")!!)[0])
        // The clock stands while the card covers the board.
        val paused = seconds()
        idleFor(2000)
        assertEquals(paused, seconds())
        closeInfo()
        idleFor(2000)
        assertTrue(seconds() >= paused + 2)
        click(R.id.back)
        AppRun.idleUntil { current() is PackFragment }
        // On leaving, the note and the indexes of the checked clues are stored with the game.
        assertEquals("Carmen is not first", stored().note)
        assertEquals(listOf(2), stored().puzzle!!.savedClue!!.withIndex().filter { it.value.checked }.map { it.index })
    }

    @Test
    fun leavingSavesTheGameAndPostsTheCompletedOnesAndReopeningRestoresIt() {
        openGame()
        // Nothing has been posted before the game is left.
        assertNull(deviceContent())
        tap(0, 3)
        tap(0, 3)
        idleFor(5000)
        val shown = seconds()
        click(R.id.back)
        AppRun.idleUntil { current() is PackFragment }
        // The starting entry plus one per tap: two taps give 3.
        assertEquals(3, stored().gameHistory.size)
        // pauseOffset is in milliseconds and must fall within one second of the shown time.
        assertTrue((stored().pauseOffset / 1000).toInt() in shown..shown + 1)
        // The skipped tutorial counts as completed.
        AppRun.idleUntil { deviceContent() == """[{"puzzlePackId":"11","puzzleId":"512"}]""" }
        // Ten seconds on the pack screen must not move the stored time, as the next assertion
        // shows after reopening.
        idleFor(10000)
        openPuzzle()
        assertEquals("XXXOX", marks(0, 0..4))
        assertTrue(seconds() in shown..shown + 1)
    }

    @Test
    fun solvingShowsWellDoneWhoseContinueUnlocksTheNextPuzzleAndAsksForARatingOnTheSecondGame() {
        openGame()
        // Presetting 1 makes this solve the second completed game, which brings the rating dialog
        // on return.
        PreferencesManager.setInt("numberOfCompletedGame", 1)
        solve("514")
        AppRun.idleUntil { dialog("WellDoneFragment") != null }
        assertEquals(GameStateEnum.COMPLETED.state, stored().gameState)
        // On completion the history holds one entry.
        assertEquals(1, stored().gameHistory.size)
        val done = dialog("WellDoneFragment")!!
        // The clock stands at the finished time.
        val finished = seconds()
        idleFor(3000)
        assertEquals(finished, seconds())
        // The stored time in milliseconds, formatted as mm:ss in UTC, as the screen shows it.
        val time = FormatterUtil.minuteSecondFormatter.format(stored().pauseOffset)
        // drop(2) skips the dialog's first two texts.
        assertEquals(listOf("You", time, "Professor", "07:00", "+20 pts"), texts(done).drop(2).take(5))
        done.view!!.findViewById<View>(R.id.fragment_well_done_share_fb_btn).performClick()
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text is the store URL followed by the package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id=com.miritra"))
        done.view!!.findViewById<View>(R.id.fragment_well_done_suggest_puzzle_btn).performClick()
        assertEquals("http://www.submissions.example/submit", shadowOf(main).nextStartedActivity.dataString)
        done.view!!.findViewById<View>(R.id.fragment_well_done_continue_btn).performClick()
        AppRun.idleUntil { current() is PackFragment }
        // The rating dialog appears after Continue, on the pack screen.
        assertEquals(listOf("Rate this game", "Cancel", "Review"), AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        val list = view(R.id.standard_recycler_view)
        assertEquals(View.VISIBLE, row(list, 1).findViewById<View>(R.id.check_button_container).visibility)
        assertEquals(listOf("Puzzle 2", "Play"), AppRun.texts(row(list, 2)))
        // 514 shows its check mark, and the next puzzle is enabled with Play.
        assertTrue(row(list, 2).findViewById<View>(R.id.item).isEnabled)
    }

    @Test
    fun solvingThePacksLastPuzzleShowsComplete() {
        openPack()
        // Every other Freshman puzzle done, through the app's storage, before the pack shows again.
        DataManager.getPuzzlePackList().first { it.puzzlePackID == "11" }.puzzles.filter { it.puzzleID !in listOf("512", "516") }
            .forEach { DataManager.saveGame("11", it.puzzleID, it.gameModel!!.apply { gameState = GameStateEnum.COMPLETED.state }) }
        click(R.id.back)
        // Leaves the pack and opens it again so it shows the games stored above.
        AppRun.idleUntil { current() !is PackFragment }
        row(view(R.id.standard_recycler_view), 1).findViewById<View>(R.id.item).performClick()
        AppRun.idleUntil { current() is PackFragment }
        // Position 9 of the pack list is 516, the only puzzle still open.
        openPuzzle(9)
        closeInfo()
        solve("516")
        AppRun.idleUntil { dialog("CompleteFragment") != null }
        // The pack's last puzzle shows CompleteFragment instead of WellDoneFragment.
        assertNull(dialog("WellDoneFragment"))
        dialog("CompleteFragment")!!.view!!.findViewById<View>(R.id.fragment_complete_continue_btn).performClick()
        AppRun.idleUntil { current() is PackFragment }
        assertEquals(View.VISIBLE, row(view(R.id.standard_recycler_view), 9).findViewById<View>(R.id.check_button_container).visibility)
    }
}
