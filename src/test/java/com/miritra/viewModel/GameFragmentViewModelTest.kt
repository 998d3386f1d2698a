package com.miritra.viewModel

import com.miritra.AppRun
import com.miritra.repository.services.ApiService
import com.miritra.shared.enums.CellStateEnum
import com.miritra.shared.managers.DataManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules of the 15x15 game on puzzle 514 (garden-show.xml), as the server serves it. Rows 0-4
 * are Alice..Elena, columns 0-4 Roses..Orchids; Alice grew Lilies, so (0,3) is an O and (0,0) is not.
 */
@RunWith(RobolectricTestRunner::class)
class GameFragmentViewModelTest {

    @Before
    fun loadPuzzles() {
        // The packs are loaded into DataManager before each test, and the server is stopped
        // afterwards. The games are built only from the stored data.
        val server = AppRun.startServer()
        try {
            DataManager.setData(runBlocking { ApiService().puzzleCollections() }.data!!)
        } finally {
            server.stop()
        }
    }

    private fun game() = GameFragmentViewModel().apply {
        // first throws if no pack holds puzzle 514.
        setData(DataManager.getPuzzlePackList().flatMap { it.puzzles }.first { it.puzzleID == "514" })
    }

    /** One tap, run until the move is in the history and the board posted. */
    private fun GameFragmentViewModel.tap(row: Int, col: Int) {
        val moves = mGameContent!!.gameHistory.size
        updateSelectedCell(row, col)
        // Waits until the move is recorded and the live data holds the very list in mCells, which
        // shows the board was posted.
        AppRun.idleUntil { mGameContent!!.gameHistory.size > moves && cellsLiveData.value === mCells }
    }

    private fun GameFragmentViewModel.cell(row: Int, col: Int) = mCells.first { it.row == row && it.col == col }

    private fun GameFragmentViewModel.mark(row: Int, col: Int) = when (cell(row, col).state) {
        CellStateEnum.EMPTY -> "."
        CellStateEnum.WRONG -> "X"
        CellStateEnum.RIGHT -> "O"
    }

    private fun GameFragmentViewModel.row(row: Int, cols: IntRange) = cols.joinToString("") { mark(row, it) }
    private fun GameFragmentViewModel.col(col: Int, rows: IntRange) = rows.joinToString("") { mark(it, col) }

    @Test
    fun tapCyclesEmptyXOAndAnOMarksAndUnmarksItsBlockLines() {
        val game = game()
        game.tap(0, 1)
        game.tap(0, 3)
        // One tap on an empty cell gives an X.
        assertEquals(".X.X.", game.row(0, 0..4))
        game.tap(0, 3)
        // The O crosses out its row and column inside its 5x5 block only.
        assertEquals("XXXOX", game.row(0, 0..4))
        assertEquals("OXXXX", game.col(3, 0..4))
        assertEquals(".....", game.row(0, 5..9))
        assertEquals(".....", game.col(3, 5..9))
        game.tap(0, 3)
        // Taking the O away gives each crossed cell its earlier mark back: the player's own X stays.
        assertEquals(".X...", game.row(0, 0..4))
        assertEquals(".....", game.col(3, 0..4))
    }

    @Test
    fun twoOsInOneBlockLineAreFlaggedAndUnflagged() {
        val game = game()
        game.tap(0, 3)
        game.tap(0, 3)
        game.tap(5, 3)
        game.tap(5, 3)
        // The same column, but another block: no conflict.
        assertFalse(game.cell(0, 3).hasRightCellInPerpendicular!!)
        assertFalse(game.cell(5, 3).hasRightCellInPerpendicular!!)
        // A single tap is enough: (1,3) was crossed out by (0,3)'s O, and a tap turns that X into
        // an O.
        game.tap(1, 3)
        assertEquals("O", game.mark(1, 3))
        assertTrue(game.cell(0, 3).hasRightCellInPerpendicular!!)
        assertTrue(game.cell(1, 3).hasRightCellInPerpendicular!!)
        // The conflicting O crosses nothing out in its own row.
        assertEquals("...O.", game.row(1, 0..4))
        game.tap(1, 3)
        assertEquals(".", game.mark(1, 3))
        assertFalse(game.cell(0, 3).hasRightCellInPerpendicular!!)
    }

    @Test
    fun theGameIsCompleteOnlyWhenEveryMarkMatchesTheSolution() {
        val game = game()
        var completed = false
        game.gameCompletedLiveData.observeForever { completed = it }
        // Every O of the solution except those of the lower-left block (rows 10-14, columns 0-4).
        val os = game.mCells.filter { it.isRight == true }.map { it.row to it.col }
        // Two taps per cell give an O.
        os.filter { it.first < 10 }.forEach { (r, c) -> game.tap(r, c); game.tap(r, c) }
        // That block all X: no cell is left empty, but its five true cells are wrong.
        for (r in 10..14) for (c in 0..4) game.tap(r, c)
        AppRun.idle()
        assertTrue(game.mCells.none { it.state == CellStateEnum.EMPTY })
        assertFalse(completed)
        // A hint on the full board points at one of those wrong crosses.
        game.generateHintBasedOnNextMove()
        AppRun.idleUntil { game.descriptionLiveData.value != null }
        assertTrue(game.descriptionLiveData.value!!.endsWith("is True. Mark it with an O"))
        // One more tap turns each true cell's X into an O.
        os.filter { it.first >= 10 }.forEach { (r, c) -> game.tap(r, c) }
        AppRun.idleUntil { completed }
    }

    @Test
    fun anOClearedWhileAHintFlashesStaysClearedWhenTheHintEnds() {
        val game = game()
        game.tap(0, 3)
        game.tap(0, 3)
        game.generateHintBasedOnNextMove()
        AppRun.idleUntil { game.descriptionLiveData.value != null }
        game.tap(0, 3)
        val board = game.mCells
        game.generateHintBasedOnNextMove()
        // The hint's end replaces mCells with a new list; that change is what is waited for.
        AppRun.idleUntil { game.mCells !== board }
        assertEquals(".....", game.row(0, 0..4))
    }

    @Test
    fun secondCheckErasesTheWrongMarksAsAMoveThatIsSaved() {
        val game = game()
        val counts = ArrayList<Int>()
        game.errorCountLiveData.observeForever { counts.add(it) }
        game.tap(0, 0)
        game.tap(0, 0)
        // The O on Alice-Roses is wrong, and so are its automatic X on Alice-Lilies and Brian-Roses.
        game.onClickCheck()
        // A single emission of 3.
        AppRun.idleUntil { counts == listOf(3) }
        game.onClickCheck()
        AppRun.idleUntil { counts == listOf(3, 0) }
        // The wrong O and its wrong crosses are erased. The correct crosses on Alice's row and the
        // Roses column stay.
        assertEquals(".XX.X", game.row(0, 0..4))
        assertEquals("..XXX", game.col(0, 0..4))
        game.saveGameState()
        // A new view model reads the saved game back from DataManager.
        val reopened = game()
        assertEquals(".XX.X", reopened.row(0, 0..4))
        // Undo takes back the erasure alone.
        game.onUndoClick()
        // Undo brings the O and its crosses back.
        assertEquals("OXXXX", game.row(0, 0..4))
    }
}
