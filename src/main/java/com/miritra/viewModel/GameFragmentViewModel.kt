/*
 * Holds the state of one grid logic puzzle: a 15 by 15 board split into 5 by 5 blocks, where each
 * cell is EMPTY, WRONG (an X) or RIGHT (an O) and carries its solution flag isRight. setData loads
 * a saved game and its last snapshot, or builds a fresh board through onReloadClick. Taps go
 * through updateSelectedCell, which cycles a cell EMPTY to WRONG to RIGHT to EMPTY and fills or
 * undoes X marks along its row and column inside its block. Reloads, taps and the closing of a
 * check end in updateCells, which appends a JSON snapshot of mCells to gameHistory for undo and
 * then posts the board. Check and hint clone the board into mFlashingCellState and flash it on a
 * 600 ms Timer; the call that finds that timer running copies the clone back into mCells, so every
 * tap handler mirrors its edits into both lists by index.
 */
package com.miritra.viewModel

import android.animation.ObjectAnimator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.hadilq.liveevent.LiveEvent
import com.miritra.base.view.BaseViewModel
import com.miritra.model.Cell
import com.miritra.model.puzzleCollectionsModel.PuzzleItemModel
import com.miritra.model.puzzleModel.ClueItemModel
import com.miritra.model.puzzleModel.GameModel
import com.miritra.shared.enums.CellFlashingStateEnum
import com.miritra.shared.enums.CellStateEnum
import com.miritra.shared.enums.GameStateEnum
import com.miritra.shared.managers.DataManager
import com.miritra.shared.utils.isCellAvailable
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GameFragmentViewModel : BaseViewModel() {
    /**
     * The board as observers get it: either mCells itself or the flashing copy mFlashingCellState
     * while a check or hint is running.
     */
    val cellsLiveData: MutableLiveData<List<Cell>> by lazy { MutableLiveData<List<Cell>>() }
    val gameCompletedLiveData: LiveEvent<Boolean> by lazy { LiveEvent<Boolean>() }
    val errorCountLiveData: LiveEvent<Int> by lazy { LiveEvent<Int>() }
    /**
     * Column and row of the hinted cell, in that order; Pair(-1, -1) clears the arrow, and
     * updateSelectedCell compares taps against this pair.
     */
    val showArrowLiveData: MutableLiveData<Pair<Int, Int>> by lazy { MutableLiveData<Pair<Int, Int>>() }
    val onCheckClickLiveData: LiveEvent<Boolean> by lazy { LiveEvent<Boolean>() }
    val descriptionLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Vertical placement value for the hint, chosen from the hinted cell's row band: 0.45, 0.65 or
     * 0.85.
     */
    val hintPosition: LiveEvent<Float> by lazy { LiveEvent<Float>() }
    val showHintLiveData: LiveEvent<Boolean> by lazy { LiveEvent<Boolean>() }

    /**
     * The loaded game. Its gameHistory holds JSON board snapshots, and its last entry is always
     * the board currently in mCells after updateCells or undo.
     */
    var mGameContent : GameModel?=null
    var mItem: PuzzleItemModel? = null
    var mIsRunning = false

    /**
     * Clue list with a Boolean per clue; saveGameState copies it into the puzzle as savedClue, and
     * setData prefers that saved copy over the puzzle's own clues.
     */
    var mClueList: ArrayList<ClueItemModel>? = null
    /**
     * Category values along each axis, flattened by getLabelList. The horizontal list is indexed
     * by column and the vertical list by row, both for the reload answer match and for the hint
     * text.
     */
    var mHorizontalItems: List<String>? = null
    var mVerticalItems: List<String>? = null

    var listItemSizeWidth = 0
    var inversionAnimationA = false

    var translationAX = 0f
    var translationAY = 0f
    var isLast = false

    var mIsFirstTime = true
    /**
     * Non-null while a check or hint flash is scheduled. onClickCheck and
     * generateHintBasedOnNextMove use it to tell a first call from the closing call.
     */
    private var mFlashingTimer: Timer? = null
    /**
     * Clone of mCells used while flashing. It is built with map in the same order, so it is
     * index-parallel with mCells, and tap and line handlers write each change to both lists at the
     * same index so that copying it back keeps them.
     */
    internal var mFlashingCellState: List<Cell>? = null
    /**
     * Board geometry: a block is sqrtSize cells wide and the board is three blocks each way, so
     * size is 15 and the block bands are 0..4, 5..9 and 10..14.
     */
    private val sqrtSize = 5
    private val size = 3 * sqrtSize

    var animationA: ObjectAnimator? = null

    var mCells: ArrayList<Cell> = arrayListOf()
    /**
     * Both indexes are reset to -1 by onReloadClick and at the start of every tap.
     */
    var checkedColIndex = -1
    var checkedRowIndex = -1


    /**
     * Set ON when a check finds at least one error and starts its flash timer.
     */
    internal var flashAnimateSwitch: CellFlashingStateEnum = CellFlashingStateEnum.OFF

    /**
     * The hint panel starts hidden.
     */
    init {
        showHintLiveData.postValue(false)
    }

    /**
     * mClueList and mItem are force-unwrapped, so both must be set first. The clue list is stored
     * as a new ArrayList, so later additions or removals on mClueList do not reach the stored
     * puzzle.
     */
    fun saveGameState(){
        mGameContent?.puzzle?.savedClue = ArrayList(mClueList!!)
        // Keyed by pack ID and puzzle ID, the same pair setData passes to
        // DataManager.getSavedGame.
        DataManager.saveGame(mItem!!.puzzlePackID, mItem!!.puzzleID, mGameContent!!)

    }

    /**
     * Loads the saved game for item, restores its clues and last board snapshot, then builds the
     * axis labels. When no snapshot was restored, onReloadClick rebuilds the board from the
     * solution and records it as the first snapshot.
     */
    fun setData(item: PuzzleItemModel?) {
        mItem = item
        item?.apply {
            val savedGame = DataManager.getSavedGame(puzzlePackID, puzzleID)
            savedGame?.let {
                mGameContent = savedGame
                savedGame.gameHistory?.let {
                    // A single snapshot is the fresh board that onReloadClick writes, so the
                    // stored pauseOffset is zeroed unless the game is already COMPLETED.
                    if (it.size == 1) {
                        if (mGameContent?.gameState != GameStateEnum.COMPLETED.state) {
                            mGameContent!!.pauseOffset = 0
                        }
                    }
                }
                // Saved clues win when the list is present and non-empty; otherwise each puzzle
                // clue is wrapped with false as its flag.
                mClueList = if (mGameContent?.puzzle?.savedClue.isNullOrEmpty()) {
                    mGameContent?.puzzle?.clues?.clue?.map {
                        ClueItemModel(it, false)
                    }?.let {
                        ArrayList(it)
                    }
                } else {
                    mGameContent?.puzzle?.savedClue!!
                }

                mCells.clear()
                if (mGameContent!!.gameHistory.isEmpty()) {
                    mCells.clear()
                } else {
                    // The last snapshot is the current board. Gson is given a Type object rather
                    // than a class so it can build Cell elements inside the ArrayList.
                    val type = GameFragmentSetDataTypeToken().type
                    val cells =
                        Gson().fromJson<ArrayList<Cell>>(mGameContent!!.gameHistory.last(), type)

                    mCells.addAll(cells)
                }

            }


        }


        // Both label lists are read from mGameContent, so a game must be loaded by this point.
        // They must also exist before onReloadClick runs, because it matches answers against
        // mHorizontalItems.
        mHorizontalItems = getLabelList(mGameContent?.puzzle?.horizontalAxis!!.split(","))
        mVerticalItems = getLabelList(mGameContent?.puzzle?.verticalAxis!!.split(","))

        // An empty board here means no snapshot was restored, either because no saved game exists
        // or because its history is empty.
        if (mCells.isEmpty()) {
            onReloadClick()
        } else {
            cellsLiveData.postValue(mCells)
        }
    }

    /**
     * Flattens axis category names into their values. For an axis string Color, Pet whose
     * categories hold red,blue and cat,dog, the result is red, blue, cat, dog. A name with no
     * matching category adds nothing and shifts every later index. Values are not trimmed here;
     * callers trim when comparing.
     */
    private fun getLabelList(startList: List<String>): List<String> {
        val list = mutableListOf<String>()
        startList.forEach {
            mGameContent?.puzzle?.categories?.category?.firstOrNull { category ->
                category.name.trim() == it.trim()
            }?.values?.split(",")?.let {
                list.addAll(it)
            }
        }

        return list
    }

    /**
     * Appends a JSON snapshot of list to gameHistory. Serializing captures the current marks as
     * text, so later edits to the live Cell objects do not alter stored history. Nothing is added
     * when mGameContent is null.
     */
    private fun addToStack(list: ArrayList<Cell>) {
        mGameContent?.apply {
            gameHistory?.apply {
                Gson().toJson(list).also {
                    addLast(it)
                }
            }
        }
    }

    /**
     * The first call compares every mark with the solution and flashes the wrong ones. A call
     * while that flash runs erases the wrong marks and records the cleaned board. Completed games
     * are ignored.
     */
    fun onClickCheck() {
        viewModelScope.launch(Dispatchers.Main) {
            if (mGameContent?.gameState != GameStateEnum.COMPLETED.state) {
                var errorCount = 0
                onCheckClickLiveData.postValue(true)
                if (mFlashingTimer == null) {
                    mFlashingCellState = mCells.map { it.clone() }

                    // A cell counts as an error when its mark disagrees with the solution: RIGHT
                    // on a cell whose isRight is false, or WRONG on one whose isRight is true.
                    // EMPTY cells never count. isRight is force-unwrapped for every non-EMPTY
                    // cell.
                    mFlashingCellState?.forEach { cell ->
                        if ((cell.isRight!! && cell.state == CellStateEnum.RIGHT) ||
                            (!cell.isRight!! && cell.state == CellStateEnum.WRONG) ||
                            cell.state == CellStateEnum.EMPTY
                        ) {
                            return@forEach
                        } else {
                            cell.flashingState = CellFlashingStateEnum.ON
                            errorCount++
                        }
                    }

                    cellsLiveData.postValue(mFlashingCellState)

                    // A timer starts only when there are errors. With none, mFlashingTimer stays
                    // null, so the next call runs a fresh check instead of clearing marks.
                    if (errorCount > 0) {
                        mFlashingTimer = Timer()
                        flashAnimateSwitch = CellFlashingStateEnum.ON
                        cellsLiveData.postValue(mCells)
                        // Timer.schedule with delay 0 and period 600 runs the task at once and
                        // then every 600 ms on the Timer's own thread.
                        mFlashingTimer?.schedule(GameFragmentCheckFlashTask(this@GameFragmentViewModel), 0, 600)
                    }
                    // The count is posted in both cases, including 0.
                    errorCountLiveData.postValue(errorCount)

                } else {

                    // Closing call: stop the flash first, then reset each flagged cell to EMPTY,
                    // so a wrong X or O is removed.
                    cancelTimer()

                    mFlashingCellState?.forEach { cell ->
                        if (cell.flashingState == CellFlashingStateEnum.ON) {
                            cell.flashingState = CellFlashingStateEnum.OFF
                            cell.state = CellStateEnum.EMPTY
                        }
                    }

                    // The cleaned copy becomes the board. Line highlights are reset, because the
                    // copy may carry highlights from while it was flashing, and the shared-RIGHT
                    // flags are worked out again from the board.
                    mCells = ArrayList(mFlashingCellState!!.map { it.clone() })
                    mCells.forEach {
                        it.hasRightCellInPerpendicular = false
                        it.isInSelectedPerpendicular = false
                    }
                    // Each RIGHT cell flags the RIGHT cells that share its block row or column. A
                    // RIGHT cell with a partner therefore ends up flagged, because the partner's
                    // own call flags it.
                    mCells.forEach { if (it.state == CellStateEnum.RIGHT) hasRightCell(it.row, it.col) }

                    mFlashingCellState = null

                    // The cleaned board is pushed as a new snapshot, so undo can return to the
                    // marks as they were before the wrong ones were erased.
                    updateCells()
                    errorCountLiveData.postValue(0)
                }
            }
        }
    }

    /**
     * Safe to call when no timer is running. Afterward mFlashingTimer is null, which lets the next
     * check or hint start again.
     */
    fun cancelTimer() {
        // A cancelled java.util.Timer cannot schedule again, so the reference is dropped and the
        // next check or hint builds a new Timer.
        mFlashingTimer?.apply {
            mFlashingTimer?.cancel()
            mFlashingTimer = null
        }
    }

    /**
     * Steps back one snapshot. With only one snapshot left, the fresh board, it reloads instead,
     * which rebuilds the same empty board and leaves history at one entry. With empty history it
     * only stops a running flash. Completed games are ignored.
     */
    fun onUndoClick() {


        if (mGameContent?.gameState != GameStateEnum.COMPLETED.state) {
            if (mGameContent!!.gameHistory.isEmpty()) {
                cancelTimer()
            } else {
                if (mGameContent!!.gameHistory.size == 1) {
                    onReloadClick()
                } else {
                    mCells.clear()
                    //Remove current state
                    mGameContent!!.gameHistory.removeLast()
                    //Load last state
                    val type = GameFragmentUndoTypeToken().type
                    // No new snapshot is pushed, because after removeLast the tail of history
                    // already is the board being restored.
                    val undoCells = Gson().fromJson<ArrayList<Cell>>(
                        mGameContent!!.gameHistory.last(),
                        type
                    )

                    mCells.addAll(undoCells)
                    cancelTimer()
                    cellsLiveData.postValue(mCells)

                }
            }
        }


    }

    /**
     * Rebuilds the board from the solution with every cell EMPTY, clears history, selection, hint
     * and flash, and records the fresh board as the only snapshot.
     */
    fun onReloadClick() {


        val solvedRows = mGameContent?.puzzle?.solvedRows

        checkedColIndex = -1
        checkedRowIndex = -1

        mCells.clear()

        hideHint()
        cancelTimer()

        mGameContent?.apply {
            pauseOffset = 0
            gameHistory.clear()
            // A completed game becomes RESETED_AND_COMPLETED. The checks against COMPLETED in
            // onClickCheck, onUndoClick and generateHintBasedOnNextMove no longer match it, so
            // those actions work again.
            if (gameState == GameStateEnum.COMPLETED.state) {
                gameState = GameStateEnum.RESETED_AND_COMPLETED.state
            }
        }


        // Rows and columns run 0..14. Cells for which isCellAvailable is false are skipped, so
        // mCells holds only available cells, in row-major order.
        for (row in 0 until size) {

            // solvedRow[row] lists the comma-separated answers for that row. A cell is right when
            // one of them equals, after trimming, the horizontal label of its column. For example,
            // if row 2's answers include blue and mHorizontalItems[3] is blue, cell (2, 3) gets
            // isRight = true.
            val answerLine = solvedRows?.solvedRow!![row].split(",")

            for (col in 0 until size) {
                val isAvailable = isCellAvailable(row, col, sqrtSize, size)
                if (isAvailable) {
                    when {
                        answerLine.firstOrNull { answer ->
                            answer.trim() == mHorizontalItems!![col].trim()
                        } != null -> {
                            mCells.add(
                                Cell(
                                    row,
                                    col,
                                    state = CellStateEnum.EMPTY,
                                    isRight = true
                                )
                            )

                        }
                        else -> mCells.add(
                            Cell(
                                row,
                                col,
                                state = CellStateEnum.EMPTY
                            )
                        )
                    }
                }
            }
        }

        // Pushes the fresh board as the first history entry; setData and onUndoClick treat a
        // single entry as this state.
        updateCells()
    }

    // Marks right cells sharing the row or column of the given cell within the same block
    private fun hasRightCell(row: Int, col: Int): Boolean {

        // Returns true when any other RIGHT cell shares row or col and lies in the same block as
        // (row, col); each such cell is flagged. The cell at (row, col) is not flagged here, and
        // flags are only set, never cleared. Example: for (7, 12) the block is rows 5..9 and cols
        // 10..14, so a RIGHT at (7, 10) counts and one at (7, 3) does not.
        var hasRight = false

        // Skips the cell itself, cells that are not RIGHT, and cells that share neither the row
        // nor the column.
        mCells.forEach { item ->

            if ((item.row == row && item.col == col) ||
                (item.state != CellStateEnum.RIGHT) ||
                (item.row != row && item.col != col)
            ) {
                return@forEach
            }

            // The outer when picks the block band of row and the inner one the band of col; the
            // item is flagged only when it falls in both bands.
            when (row) {
                in 0 until sqrtSize -> when (col) {
                    in 0 until sqrtSize -> {
                        if (item.row in 0 until sqrtSize &&
                            item.col in 0 until sqrtSize
                        ) {
                            item.hasRightCellInPerpendicular = true
                            hasRight = true
                        }
                    }
                    in sqrtSize until 2 * sqrtSize -> {
                        if (item.row in 0 until sqrtSize &&
                            item.col in sqrtSize until 2 * sqrtSize
                        ) {
                            item.hasRightCellInPerpendicular = true
                            hasRight = true
                        }
                    }
                    in 2 * sqrtSize until size -> {
                        if (item.row in 0 until sqrtSize &&
                            item.col in 2 * sqrtSize until size
                        ) {
                            item.hasRightCellInPerpendicular = true
                            hasRight = true
                        }
                    }
                }
                in sqrtSize until 2 * sqrtSize -> when (col) {
                    in 0 until sqrtSize -> {
                        if (item.row in sqrtSize until 2 * sqrtSize &&
                            item.col in 0 until sqrtSize
                        ) {
                            item.hasRightCellInPerpendicular = true
                            hasRight = true
                        }
                    }
                    in sqrtSize until 2 * sqrtSize -> {
                        if (item.row in sqrtSize until 2 * sqrtSize &&
                            item.col in sqrtSize until 2 * sqrtSize
                        ) {
                            item.hasRightCellInPerpendicular = true
                            hasRight = true
                        }
                    }
                    in 2 * sqrtSize until size -> {
                        if (item.row in sqrtSize until 2 * sqrtSize &&
                            item.col in 2 * sqrtSize until size
                        ) {
                            item.hasRightCellInPerpendicular = true
                            hasRight = true
                        }
                    }
                }
                in 2 * sqrtSize until size -> when (col) {
                    in 0 until sqrtSize -> {
                        if (item.row in 2 * sqrtSize until size &&
                            item.col in 0 until sqrtSize
                        ) {
                            item.hasRightCellInPerpendicular = true
                            hasRight = true
                        }
                    }
                    in sqrtSize until 2 * sqrtSize -> {
                        if (item.row in 2 * sqrtSize until size &&
                            item.col in sqrtSize until 2 * sqrtSize
                        ) {
                            item.hasRightCellInPerpendicular = true
                            hasRight = true
                        }
                    }
                    in 2 * sqrtSize until size -> {
                        if (item.row in 2 * sqrtSize until size &&
                            item.col in 2 * sqrtSize until size
                        ) {
                            item.hasRightCellInPerpendicular = true
                            hasRight = true
                        }
                    }
                }
            }
        }

        return hasRight
    }

    /**
     * Highlights every cell in row and clears the highlight elsewhere, except cells in column col,
     * which keep whatever flag they had. Each change is mirrored into the flashing copy by index.
     */
    fun updateRowLine(row: Int, col: Int) {

        viewModelScope.launch(Dispatchers.Main) {

            mCells.forEachIndexed { index, item ->
                when (item.row) {
                    row -> {
                        item.isInSelectedPerpendicular = true
                        mFlashingCellState?.get(index)?.isInSelectedPerpendicular = true
                    }
                    else -> {
                        if (item.col != col) {
                            item.isInSelectedPerpendicular = false
                            mFlashingCellState?.get(index)?.isInSelectedPerpendicular = false
                        }
                    }
                }
            }

            cellsLiveData.postValue(mCells)
        }

    }

    /**
     * Mirror of updateRowLine: highlights column col, and cells in row row keep their flag.
     */
    fun updateColLine(row: Int, col: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            mCells.forEachIndexed { index, item ->
                when (item.col) {
                    col -> {
                        item.isInSelectedPerpendicular = true
                        mFlashingCellState?.get(index)?.isInSelectedPerpendicular = true
                    }
                    else -> {
                        if (item.row != row) {
                            item.isInSelectedPerpendicular = false
                            mFlashingCellState?.get(index)?.isInSelectedPerpendicular = false
                        }
                    }
                }
            }
            cellsLiveData.postValue(mCells)
        }


    }

    /**
     * Clears the arrow with the (-1, -1) pair and hides the hint panel.
     */
    private fun hideHint() {
        showArrowLiveData.postValue(Pair(-1, -1))
        showHintLiveData.postValue(false)
    }

    /**
     * Handles a tap on (row, col). It cycles the mark EMPTY to WRONG to RIGHT to EMPTY, adjusts
     * marks along the cell's block row and column, then records a snapshot and tests for
     * completion.
     */
    fun updateSelectedCell(row: Int, col: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            checkedColIndex = -1
            checkedRowIndex = -1
            val cell = mCells.firstOrNull {
                it.row == row && it.col == col
            }
            // The arrow pair is (col, row). If the tapped cell is the hinted one and this tap
            // gives it the correct mark, EMPTY to WRONG on a false cell or WRONG to RIGHT on a
            // true one, the hint is closed before the mark changes.
            if (
                (cell?.col == showArrowLiveData.value?.first &&
                        cell?.row == showArrowLiveData.value?.second) &&
                ((cell?.state == CellStateEnum.EMPTY && cell.isRight == false) ||
                        (cell?.state == CellStateEnum.WRONG && cell.isRight == true))
            ) {
                hideHint()
                cell.flashingState = CellFlashingStateEnum.OFF
                cancelTimer()
            }

            // A tap on a coordinate with no cell falls through to else, but a snapshot is still
            // recorded below.
            when (cell?.state) {
                // EMPTY becomes WRONG. Only the tapped cell's mark changes, and every line
                // highlight is cleared.
                CellStateEnum.EMPTY -> {
                    mCells.forEachIndexed { index, item ->
                        item.isInSelectedPerpendicular = false
                        mFlashingCellState?.get(index)?.isInSelectedPerpendicular = false
                        if (item.row == row && item.col == col) {
                            item.state = CellStateEnum.WRONG
                            mFlashingCellState?.get(index)?.state = CellStateEnum.WRONG
                        }
                    }
                }
                // WRONG becomes RIGHT. If no other RIGHT cell sits in the tapped cell's row or
                // column within its block, the other non-RIGHT cells there become WRONG, and each
                // saves its old state in previousState.
                CellStateEnum.WRONG -> {
                    mCells.forEachIndexed { index, item ->
                        item.isInSelectedPerpendicular = false
                        mFlashingCellState?.get(index)?.isInSelectedPerpendicular = false
                        if (item.row == row && item.col == col) {

                            // hasRightCell also flags the partner RIGHT cells, so both ends of a
                            // shared line are flagged.
                            if (hasRightCell(row, col)) {
                                item.hasRightCellInPerpendicular = true
                            }

                            item.state = CellStateEnum.RIGHT
                            mFlashingCellState?.get(index)?.state = CellStateEnum.RIGHT
                        } else {
                            // hasRightCell(row, col) is evaluated again for each item. It excludes
                            // the tapped cell, so turning that cell RIGHT earlier in this loop
                            // does not change the result. Example: an O at (2, 3) turns (2, 0),
                            // (2, 1), (2, 2), (2, 4), (0, 3), (1, 3), (3, 3) and (4, 3) into X
                            // where those cells exist and are not RIGHT, but leaves (2, 7) in the
                            // next block alone.
                            if ((item.row == row || item.col == col)
                                && ((hasRightCell(row, col) 
                                        || item.state == CellStateEnum.RIGHT).not())
                            ) {
                                when (row) {
                                    in 0 until sqrtSize -> when (col) {
                                        in 0 until sqrtSize -> {
                                            if ((item.row in 0 until sqrtSize &&
                                                        item.col in 0 until sqrtSize)
                                            ) {
                                                updateWrongCellPerpendicular(item, mFlashingCellState?.get(index))
                                            }
                                        }
                                        in sqrtSize until 2 * sqrtSize -> {
                                            if (item.row in 0 until sqrtSize && item.col in sqrtSize until 2 * sqrtSize
                                            ) {
                                                updateWrongCellPerpendicular(item, mFlashingCellState?.get(index))
                                            }
                                        }
                                        in 2 * sqrtSize until size -> {
                                            if (item.row in 0 until sqrtSize && item.col in 2 * sqrtSize until size
                                            ) {
                                                updateWrongCellPerpendicular(item, mFlashingCellState?.get(index))
                                            }

                                        }
                                    }
                                    in sqrtSize until 2 * sqrtSize -> when (col) {
                                        in 0 until sqrtSize -> {
                                            if (item.row in sqrtSize until 2 * sqrtSize && item.col in 0 until sqrtSize
                                            ) {
                                                updateWrongCellPerpendicular(item, mFlashingCellState?.get(index))
                                            }

                                        }
                                        in sqrtSize until 2 * sqrtSize -> {
                                            if (item.row in sqrtSize until 2 * sqrtSize && item.col in sqrtSize until 2 * sqrtSize
                                            ) {
                                                updateWrongCellPerpendicular(item, mFlashingCellState?.get(index))
                                            }

                                        }
                                        in 2 * sqrtSize until size -> {
                                            if (item.row in sqrtSize until 2 * sqrtSize && item.col in 2 * sqrtSize until size
                                            ) {
                                                updateWrongCellPerpendicular(item, mFlashingCellState?.get(index))
                                            }

                                        }
                                    }
                                    in 2 * sqrtSize until size -> when (col) {
                                        in 0 until sqrtSize -> {
                                            if (item.row in 2 * sqrtSize until size && item.col in 0 until sqrtSize
                                            ) {
                                                updateWrongCellPerpendicular(item, mFlashingCellState?.get(index))
                                            }

                                        }
                                        in sqrtSize until 2 * sqrtSize -> {
                                            if (item.row in 2 * sqrtSize until size && item.col in sqrtSize until 2 * sqrtSize
                                            ) {
                                                updateWrongCellPerpendicular(item, mFlashingCellState?.get(index))
                                            }

                                        }
                                        in 2 * sqrtSize until size -> {
                                            if (item.row in 2 * sqrtSize until size && item.col in 2 * sqrtSize until size
                                            ) {
                                                updateWrongCellPerpendicular(item, mFlashingCellState?.get(index))
                                            }

                                        }
                                    }
                                }
                            }

                        }
                    }
                }
                // RIGHT goes back to EMPTY. The two branches differ in whether the X marks filled
                // in by the WRONG branch are undone.
                CellStateEnum.RIGHT -> {
                    val cellToChange: Cell? = mCells.firstOrNull {
                        it.row == row && it.col == col
                    }

                    // Another RIGHT shares a line with this cell in its block, so the X marks are
                    // left in place; only the partners' flags are rechecked.
                    if (cellToChange!!.hasRightCellInPerpendicular!!) {

                        cellToChange.state = CellStateEnum.EMPTY
                        mFlashingCellState?.get(mCells.indexOf(cellToChange))?.state = CellStateEnum.EMPTY
                        cellToChange.hasRightCellInPerpendicular = false
                        cellToChange.isInSelectedPerpendicular = false

                        mCells.forEachIndexed { index, item ->

                            item.isInSelectedPerpendicular = false
                            mFlashingCellState?.get(index)?.isInSelectedPerpendicular = false
                            if ((item.row == row || item.col == col)
                                && item.state == CellStateEnum.RIGHT
                                && item.hasRightCellInPerpendicular == true
                            ) {
                                // A partner keeps its flag only while some other RIGHT still
                                // shares one of its own block lines.
                                if (hasRightCell(
                                        item.row,
                                        item.col
                                    ).not()
                                ) {
                                    item.hasRightCellInPerpendicular = false
                                }
                            }
                        }
                    } else {
                        // This was the only O in its block lines. Non-RIGHT cells in its block row
                        // and column get back their previousState, or EMPTY when none was saved,
                        // which reverses what updateWrongCellPerpendicular wrote.
                        mCells.forEachIndexed { index, item ->
                            item.isInSelectedPerpendicular = false
                            mFlashingCellState?.get(index)?.isInSelectedPerpendicular = false
                            if (item.row == row && item.col == col) {
                                item.state = CellStateEnum.EMPTY
                                mFlashingCellState?.get(index)?.state = CellStateEnum.EMPTY
                                item.hasRightCellInPerpendicular = false
                            } else {
                                if ((item.row == row || item.col == col)) {

                                    if (item.state != CellStateEnum.RIGHT) {
                                        when (row) {
                                            in 0 until sqrtSize -> when (col) {
                                                in 0 until sqrtSize -> {
                                                    if ((item.row in 0 until sqrtSize) &&
                                                        (item.col in 0 until sqrtSize)
                                                    ) {

                                                        updateRightCellPerpendicular(item, mFlashingCellState?.get(index))

                                                    }
                                                }
                                                in sqrtSize until 2 * sqrtSize -> {
                                                    if (item.row in 0 until sqrtSize && item.col in sqrtSize until 2 * sqrtSize
                                                    ) {

                                                        updateRightCellPerpendicular(item, mFlashingCellState?.get(index))

                                                    }
                                                }
                                                in 2 * sqrtSize until size -> {
                                                    if (item.row in 0 until sqrtSize && item.col in 2 * sqrtSize until size
                                                    ) {

                                                        updateRightCellPerpendicular(item, mFlashingCellState?.get(index))

                                                    }

                                                }
                                            }
                                            in sqrtSize until 2 * sqrtSize -> when (col) {
                                                in 0 until sqrtSize -> {
                                                    if (item.row in sqrtSize until 2 * sqrtSize && item.col in 0 until sqrtSize
                                                    ) {

                                                        updateRightCellPerpendicular(item, mFlashingCellState?.get(index))

                                                    }

                                                }
                                                in sqrtSize until 2 * sqrtSize -> {
                                                    if (item.row in sqrtSize until 2 * sqrtSize && item.col in sqrtSize until 2 * sqrtSize
                                                    ) {

                                                        updateRightCellPerpendicular(item, mFlashingCellState?.get(index))

                                                    }
                                                }
                                                in 2 * sqrtSize until size -> {
                                                    if (item.row in sqrtSize until 2 * sqrtSize && item.col in 2 * sqrtSize until size
                                                    ) {

                                                        updateRightCellPerpendicular(item, mFlashingCellState?.get(index))

                                                    }
                                                }
                                            }
                                            in 2 * sqrtSize until size -> when (col) {
                                                in 0 until sqrtSize -> {
                                                    if (item.row in 2 * sqrtSize until size && item.col in 0 until sqrtSize
                                                    ) {

                                                        updateRightCellPerpendicular(item, mFlashingCellState?.get(index))

                                                    }

                                                }
                                                in sqrtSize until 2 * sqrtSize -> {
                                                    if (item.row in 2 * sqrtSize until size && item.col in sqrtSize until 2 * sqrtSize
                                                    ) {

                                                        updateRightCellPerpendicular(item, mFlashingCellState?.get(index))

                                                    }
                                                }
                                                in 2 * sqrtSize until size -> {
                                                    if (item.row in 2 * sqrtSize until size && item.col in 2 * sqrtSize until size
                                                    ) {

                                                        updateRightCellPerpendicular(item, mFlashingCellState?.get(index))

                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // RIGHT cells on the same row or column have their flag
                                        // cleared, whether they are in this block or another.
                                        item.hasRightCellInPerpendicular = false
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {}
            }

            // Every tap, including one on a missing cell, appends a snapshot before completion is
            // tested.
            updateCells()

            // Completion is tested on mCells, not on the flashing copy.
            if (checkGameComplete()) {
                gameCompletedLiveData.postValue(true)
            }

        }
    }

    /**
     * Toggles hint mode. The first call picks a random EMPTY cell, flashes it, and describes its
     * true answer. The next call while it flashes ends the hint and keeps any marks made meanwhile.
     */
    fun generateHintBasedOnNextMove() {
        viewModelScope.launch(Dispatchers.Main) {

            // A hint starts only when nothing is flashing and the game is not COMPLETED. When a
            // flash from either a hint or a check is running, the else branch below stops it
            // instead.
            if (mFlashingTimer == null && mGameContent?.gameState != GameStateEnum.COMPLETED.state) {
                mFlashingCellState = mCells.map { it.clone() }

                // With every cell marked, a cell whose mark disagrees with the solution is hinted
                // instead. A full board that is not complete has at least one.
                val hintCell  = mFlashingCellState?.filter { item ->
                    item.state == CellStateEnum.EMPTY
                }?.ifEmpty { mFlashingCellState?.filter { it.isRight != (it.state == CellStateEnum.RIGHT) } }?.random()?.also {
                    it.flashingState = CellFlashingStateEnum.ON
                }

                hintCell?.apply {
                    showArrowLiveData.postValue(Pair(this.col, this.row))
                }

                 // Row bands 0..4, 5..9 and the rest choose 0.45, 0.65 and 0.85; with no hint
                 // cell, the else band applies.
                 when(hintCell?.row){
                    in 0..4 ->  hintPosition.postValue(0.45f)
                     in 5..9 ->  hintPosition.postValue(0.65f)
                     else  ->  hintPosition.postValue(0.85f)
                 }
                // The text pairs the row's vertical label with the column's horizontal label and
                // states the true answer taken from isRight.
                descriptionLiveData.postValue(
                    "${mVerticalItems?.get(hintCell!!.row)} and" +
                            " ${mHorizontalItems?.get(hintCell!!.col)}" +
                            " is ${if (hintCell?.isRight==true) "True. Mark it with an O" else "False. Mark it with an X"}"
                )
                showHintLiveData.postValue(true)
                // The flashing copy is posted instead of mCells, so the hinted cell's ON flag
                // reaches the view.
                cellsLiveData.postValue(mFlashingCellState)
                mFlashingTimer = Timer()
                // Same 600 ms schedule as the check flash, starting at once.
                mFlashingTimer?.schedule(GameFragmentHintFlashTask(this@GameFragmentViewModel), 0, 600)
            } else if (mFlashingTimer != null) {
                // A check flash closed from here has its flags cleared, but its wrong marks stay,
                // unlike the closing branch of onClickCheck.
                cancelTimer()
                mFlashingCellState?.forEach { cell ->
                    if (cell.flashingState == CellFlashingStateEnum.ON) {
                        cell.flashingState = CellFlashingStateEnum.OFF
                    }
                }

                // The copy is cloned back into the board with only the flashing cleared. Marks
                // made during the hint were written to both lists, so they survive; the
                // shared-RIGHT flags are worked out again from the board.
                mCells = ArrayList(mFlashingCellState!!.map { it.clone() })
                mCells.forEach {
                    it.hasRightCellInPerpendicular = false
                    it.isInSelectedPerpendicular = false
                }
                mCells.forEach { if (it.state == CellStateEnum.RIGHT) hasRightCell(it.row, it.col) }

                mFlashingCellState = null

                // No snapshot is pushed here, so ending a hint adds nothing to history.
                cellsLiveData.postValue(mCells)
            }
        }
    }

    /**
     * Undoes an X filled in by a tap. It restores previousState and clears it, or sets EMPTY when
     * none was saved; the flashing copy, if any, gets the same state.
     */
    private fun updateRightCellPerpendicular(cell: Cell, flashingCell: Cell?) {
        cell.previousState?.let {
            cell.state = it
            flashingCell?.state = it
            cell.previousState = null
        } ?: run {
            cell.state = CellStateEnum.EMPTY
            flashingCell?.state = CellStateEnum.EMPTY
        }
    }

    /**
     * Fills in an X from a tap: saves the current state for updateRightCellPerpendicular to
     * restore, then sets WRONG in both lists.
     */
    private fun updateWrongCellPerpendicular(cell: Cell, flashingCell: Cell?) {
        cell.previousState = cell.state
        cell.state = CellStateEnum.WRONG
        flashingCell?.state = CellStateEnum.WRONG

        // If this X lands on a flashing cell whose answer is false, that cell now has the correct
        // mark, so the arrow, hint panel and timer are closed.
        if (flashingCell?.flashingState == CellFlashingStateEnum.ON &&
            flashingCell.isRight == false
        ) {
            showArrowLiveData.postValue(Pair(-1, -1))
            showHintLiveData.postValue(false)
            cancelTimer()
        }
    }


    /**
     * True only when every cell is marked and each mark agrees with isRight: RIGHT where it is
     * true and WRONG where it is false. An empty board counts as complete. isRight is
     * force-unwrapped for marked cells.
     */
    private fun checkGameComplete(): Boolean {
        mCells.forEach { cell ->
            if ((cell.state == CellStateEnum.EMPTY) ||
                (cell.state == CellStateEnum.WRONG && cell.isRight!!) ||
                (cell.state == CellStateEnum.RIGHT && cell.isRight!!.not())
            ) {
                return false
            }
        }
        return true

    }

    /**
     * The snapshot is appended before the board is posted, so the tail of history matches what
     * observers receive next.
     */
    private fun updateCells() {
        addToStack(mCells)
        cellsLiveData.postValue(mCells)
    }
}
