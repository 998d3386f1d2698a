/*
 * Runs the tutorial version of an 8 by 8 grid puzzle. It loads a saved game, turns the axis
 * categories into row and column labels, builds cells from the solved rows, and handles taps,
 * checks, undo, reload and hint steps. mCells is the live grid, and each change routed through
 * updateCells is pushed as a JSON snapshot onto gameHistory, which undo pops and setData restores
 * from. While cells flash, mFlashingCellState holds an index-aligned clone carrying flashing
 * marks, and a Timer alternates posting it and mCells; a non-null mFlashingTimer doubles as the
 * "flashing is running" flag. setData has to run first, since several methods dereference
 * mGameContent with !!.
 */
package com.miritra.viewModel

import android.animation.ObjectAnimator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hadilq.liveevent.LiveEvent
import com.miritra.base.view.BaseViewModel
import com.miritra.model.Cell
import com.miritra.model.puzzleCollectionsModel.PuzzleItemModel
import com.miritra.model.puzzleModel.ClueItemModel
import com.miritra.model.puzzleModel.GameModel
import com.miritra.model.puzzleModel.Hint
import com.miritra.shared.enums.CellFlashingStateEnum
import com.miritra.shared.enums.CellStateEnum
import com.miritra.shared.enums.GameStateEnum
import com.miritra.shared.managers.DataManager
import com.miritra.shared.utils.isCellAvailable
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * All LiveData here is fed through postValue, which may be called from any thread; the flashing
 * TimerTasks run on the Timer's own thread and depend on that.
 */
class GameTutorialFragmentViewModel : BaseViewModel() {

    var mItem: PuzzleItemModel? = null
    var mGameContent: GameModel? = null
    var mHorizontalItems: List<String>? = null
    var mVerticalItems: List<String>? = null
    var mIsFirstTime = true
    /**
     * Side length of the grid; onReloadClick visits rows and columns 0 to 7.
     */
    private val size = 8
    /**
     * The grid the UI edits. onClickCheck and the hint-exhaustion path replace it with a new list
     * instead of changing it in place, so code must not hold on to an older instance.
     */
    var mCells: ArrayList<Cell> = arrayListOf()
    /**
     * Reset to -1 by onReloadClick and at the start of every tap.
     */
    var checkedColIndex = -1
    var checkedRowIndex = -1
    /**
     * Flipped by the flashing TimerTasks: an ON tick posts mFlashingCellState and an OFF tick
     * posts mCells, which makes the flagged cells blink.
     */
    var flashAnimateSwitch = CellFlashingStateEnum.OFF
    var mClueList: ArrayList<ClueItemModel>? = null
    /**
     * Hint last loaded by generateHintBasedOnNextMove; the tap handler reads its answer and
     * completionStatement.
     */
    var hintItem: Hint? = null
    var mIsRunning = false
    /**
     * Non-null only between scheduling and cancelFlashingTimer. onClickCheck,
     * generateHintBasedOnNextMove and updateWrongCellPerpendicular read it as the "flashing is
     * running" flag.
     */
    private var mFlashingTimer: Timer? = null
    /**
     * Row of the current hint's cells. It is -1 until a hint has been generated, or when the
     * hint's row label is not among mVerticalItems.
     */
    private var verticalIndex = -1
    /**
     * Columns of the current hint's cells; an unknown label adds -1, which matches no cell.
     */
    private val horizontalIndexes: ArrayList<Int> = arrayListOf()
    /**
     * Position in the tutorial hint list; saveGameState persists it and setData restores it.
     */
    var mCurrentTutorialHintIndex = 0
    var translationCX = 0f
    var translationCY = 0f
    var translationAY = 0f
    var translationAX = 0f
    var listItemSizeWidth = 0
    var translationBY = 0f
    var translationBX = 0f
    var animationA: ObjectAnimator? = null
    var animationB: ObjectAnimator? = null
    var animationC: ObjectAnimator? = null
    var inversionAnimationA = false

    /**
     * Clone of mCells taken when flashing starts, in the same order, so index i is the same cell
     * in both lists. While it is non-null, the tap handlers mirror their changes onto it by index.
     */
    var mFlashingCellState: List<Cell>? = null

    /**
     * The timer posts both mCells and mFlashingCellState here, so observers see whole-grid
     * replacements rather than single-cell updates.
     */
    val cellsLiveData: MutableLiveData<List<Cell>> by lazy { MutableLiveData<List<Cell>>() }
    /**
     * LiveEvent delivers each value to observers once, while the MutableLiveData fields replay
     * their latest value to a new observer.
     */
    val gameCompletedLiveData: LiveEvent<Boolean> by lazy { LiveEvent<Boolean>() }
    val descriptionLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val showNextButtonLiveData: LiveEvent<Boolean> by lazy { LiveEvent<Boolean>() }
    val showHintLiveData: LiveEvent<Boolean> by lazy { LiveEvent<Boolean>() }
    val showArrowLiveData: LiveEvent<List<Pair<Int, Int>>> by lazy { LiveEvent<List<Pair<Int, Int>>>() }
    val hintPosition: LiveEvent<Float> by lazy { LiveEvent<Float>() }

    val errorCountLiveData: LiveEvent<Int> by lazy { LiveEvent<Int>() }

    val onCheckClickLiveData: LiveEvent<Boolean> by lazy { LiveEvent<Boolean>() }

    /**
     * Copies the clue list and the hint index into mGameContent before saving, so a later setData
     * restores both; throws if mClueList, mItem or mGameContent is null.
     */
    fun saveGameState() {
        mGameContent?.puzzleTutorial?.savedClue = ArrayList(mClueList!!)
        mGameContent?.currentTutorialHintIndex = mCurrentTutorialHintIndex
        DataManager.saveGame(mItem!!.puzzlePackID, mItem!!.puzzleID, mGameContent!!)
    }

    /**
     * Restores the saved game for the item, or keeps the current mGameContent when DataManager
     * returns none. It then derives the labels and either shows the restored grid or builds a
     * fresh one.
     */
    fun setData(item: PuzzleItemModel?) {
        mItem = item
        item?.run {
            DataManager.getSavedGame(puzzlePackID, puzzleID)?.let {
                mGameContent = it
                // A saved clue list wins; only when it is null or empty is the list rebuilt from
                // the puzzle's original clues, each unchecked.
                if (mGameContent!!.puzzleTutorial?.savedClue.isNullOrEmpty()) {
                    // Anything other than a List leaves mClueList as it was.
                    val startClue = if (mGameContent?.puzzleTutorial?.clues?.clue is List<*>) {
                        mGameContent?.puzzleTutorial?.clues?.clue as List<*>
                    } else {
                        null
                    }
                    // Clues are either plain strings or maps carrying the text under "content"
                    startClue?.let { list ->
                        mClueList = arrayListOf()
                        list.forEach {
                            if (it is String) {
                                mClueList?.add(ClueItemModel(it, false))
                            } else {
                                // A non-string entry is cast to Gson's LinkedTreeMap, so any other
                                // entry type throws ClassCastException here.
                                mClueList?.add(
                                    ClueItemModel(
                                        (it as LinkedTreeMap<*, *>)["content"] as String,
                                        false
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // This is the saved list object itself, so changes to mClueList also show in
                    // savedClue until saveGameState replaces it with a copy.
                    mClueList = mGameContent!!.puzzleTutorial!!.savedClue
                }
                mCells.clear()
                // Throws if the saved game carries no hint index.
                mCurrentTutorialHintIndex = mGameContent!!.currentTutorialHintIndex!!
                // The newest history snapshot is the grid to show; with no history the grid stays
                // empty and is rebuilt below.
                mCells.addAll(
                    if(mGameContent!!.gameHistory.isEmpty()){
                        ArrayDeque<Cell>()
                    } else{
                        Gson().fromJson<ArrayList<Cell>>(
                            mGameContent!!.gameHistory.last(),
                            GameTutorialSetDataTypeToken().type
                        )
                    }
                )
            }
        }

        // Column labels come from the horizontal axis and row labels from the vertical one; with
        // no game loaded both keep their previous values.
        mGameContent?.run {
            mHorizontalItems =
                getLabelList(puzzleTutorial!!.horizontalAxis!!.split(","))
            mVerticalItems = getLabelList(puzzleTutorial!!.verticalAxis!!.split(","))
        }
        // An empty grid means nothing was restored, so onReloadClick builds the starting grid and
        // pushes its first snapshot.
        if (mCells.isEmpty()) {
            onReloadClick()
        } else {
            cellsLiveData.postValue(mCells)
        }
    }

    // Expands each axis category name into its trimmed list of values
    private fun getLabelList(startList: List<String>): List<String> {
        // Example: axis "Color, Pet" with categories Color = "Red, Blue" and Pet = "Cat" gives
        // [Red, Blue, Cat]. A name with no matching category adds nothing.
        return startList.fold(mutableListOf<String>()) { acc, s ->
            acc += mGameContent?.puzzleTutorial?.categories?.category?.firstOrNull {
                it.name.trim() == s.trim()
            }?.values?.split(",")?.map { item -> item.trim() }
                ?: listOf()
            acc
        }
    }

    /**
     * Serializing to JSON stores a copy, so later edits to the same Cell objects cannot change a
     * stored snapshot.
     */
    private fun addToStack(list: ArrayList<Cell>) {
        mGameContent?.run {
            gameHistory?.addLast(Gson().toJson(list))
        }
    }

    /**
     * A press with no flashing running flags mistakes and starts blinking them. A press while any
     * flashing runs stops it and clears the flagged cells.
     */
    fun onClickCheck() {
        viewModelScope.launch(Dispatchers.Main) {
            if (mGameContent?.gameState == GameStateEnum.COMPLETED.state) return@launch
            onCheckClickLiveData.postValue(true)
            if (mFlashingTimer == null) {
                var errorCount = 0
                // Works on a clone, so mCells keeps the user's marks while the flagged copy
                // blinks.
                mFlashingCellState = mCells.map { it.clone() }
                // Flash every filled cell that contradicts the solution
                mFlashingCellState?.forEach {
                    // Only two cases get flagged: a cell marked RIGHT that is not in the solution,
                    // and a cell marked WRONG that is. In the skip test && binds tighter than ||,
                    // so correct WRONG marks and every EMPTY cell are skipped.
                    if (!it.isRight!! || it.state != CellStateEnum.RIGHT) {
                        if (!it.isRight!! && it.state == CellStateEnum.WRONG || it.state == CellStateEnum.EMPTY) return@forEach
                        it.flashingState = CellFlashingStateEnum.ON
                        errorCount++
                    }
                }
                // Posted even when nothing was flagged, so the grid shown always matches the last
                // check.
                cellsLiveData.postValue(mFlashingCellState)
                if (errorCount > 0) {
                    // Period of 300 * 2 = 600 ms with no initial delay. Each tick flips
                    // flashAnimateSwitch, so the flagged copy shows on every other tick.
                    mFlashingTimer = Timer()
                    flashAnimateSwitch = CellFlashingStateEnum.ON
                    cellsLiveData.postValue(mCells)
                    mFlashingTimer?.schedule(
                        object : TimerTask() {
                            override fun run() {
                                // Alternates between the flashing and the plain grid
                                flashAnimateSwitch = if (flashAnimateSwitch == CellFlashingStateEnum.ON) {
                                    CellFlashingStateEnum.OFF
                                } else {
                                    CellFlashingStateEnum.ON
                                }
                                cellsLiveData.postValue(
                                    if (flashAnimateSwitch == CellFlashingStateEnum.ON) mFlashingCellState else mCells
                                )
                            }
                        },
                        0,
                        300 * 2
                    )

                }
                // Posted in both cases; 0 means every mark agrees with the solution.
                errorCountLiveData.postValue(errorCount)
            } else {
                // Stopping also resets whatever was flashing to EMPTY. If the running timer came
                // from a hint, the hint's flashing cells are the ones reset.
                cancelFlashingTimer()
                mFlashingCellState?.forEach {
                    if (it.flashingState == CellFlashingStateEnum.ON) {
                        it.flashingState = CellFlashingStateEnum.OFF
                        it.state = CellStateEnum.EMPTY
                    }
                }
                // The cleaned copy becomes the new grid. Perpendicular flags are rebuilt from
                // scratch, because a cleared cell may have been the RIGHT that justified a
                // neighbour's flag.
                mCells = ArrayList(mFlashingCellState!!.map { it.clone() })
                mCells.forEach { cell ->
                    cell.hasRightCellInPerpendicular = false
                    cell.isInSelectedPerpendicular = false
                }
                mCells.forEach { if (it.state == CellStateEnum.RIGHT) hasRightCell(it.row, it.col) }
                // Null tells the tap and line handlers there is no copy to mirror.
                mFlashingCellState = null
                cellsLiveData.postValue(mCells)
                errorCountLiveData.postValue(0)
            }
        }
    }

    /**
     * Does nothing when no timer is running. Nulling the field lets the next check or hint start a
     * new timer.
     */
    fun cancelFlashingTimer() {
        mFlashingTimer?.let {
            it.cancel()
            mFlashingTimer = null
        }
    }

    /**
     * Example: with snapshots [g0, g1, g2] the last is dropped and g1 is shown, leaving [g0, g1].
     * With only [g0] the grid is rebuilt instead.
     */
    fun onUndoClick() {
        if (mGameContent?.gameState == GameStateEnum.COMPLETED.state) return
        // With no history there is nothing to undo, so only the flashing stops.
        if (mGameContent!!.gameHistory.isEmpty()) {
            cancelFlashingTimer()
            return
        } else if (mGameContent!!.gameHistory.size == 1) {
            // With one snapshot there is no earlier state to return to. The grid is rebuilt, which
            // also clears the history and resets the hint index.
            onReloadClick()
        } else {
            mCells.clear()
            mGameContent!!.gameHistory.removeLast()
            val data: ArrayList<Cell> =
                Gson().fromJson(mGameContent!!.gameHistory.last(), GameTutorialUndoTypeToken().type)
            mCells.addAll(data)
            cancelFlashingTimer()
            cellsLiveData.postValue(mCells)
        }
    }

    /**
     * Rebuilds the starting grid from the solution and resets hint progress. A completed game is
     * marked RESETED_AND_COMPLETED, so onClickCheck and onUndoClick accept input again, and
     * generateHintBasedOnNextMove closes the panel once hints run out.
     */
    fun onReloadClick() {
        showHintLiveData.postValue(false)
        val solvedRows = mGameContent?.puzzleTutorial?.solvedRows
        checkedColIndex = -1
        checkedRowIndex = -1
        mCurrentTutorialHintIndex = 0
        mCells.clear()
        mGameContent?.gameHistory?.clear()
        if(mGameContent?.gameState == GameStateEnum.COMPLETED.state){
            mGameContent?.gameState = GameStateEnum.RESETED_AND_COMPLETED.state
        }
        // Without solved rows or labels no cells are built, and an empty snapshot is still pushed.
        if (solvedRows != null && mHorizontalItems != null) {
            repeat(size) { row ->
                val solvedRowItems = solvedRows.solvedRow[row].split(",")
                // Only positions accepted by isCellAvailable get a Cell, so the code looks cells
                // up by row and col instead of by list position.
                repeat(size) { col ->
                    if (isCellAvailable(
                            row,
                            col,
                            4,
                            size
                        )
                    ) {
                        // A cell is in the solution when its column label appears in that row's
                        // solved list. Example: solvedRow[2] = "Red, Cat" gives isRight = true for
                        // row 2 in the column labelled Cat.
                        solvedRowItems.firstOrNull { it.trim() == mHorizontalItems!![col].trim() }.let {
                            if (it != null) {
                                mCells.add(Cell(row, col, CellStateEnum.EMPTY, isRight = true))
                            } else mCells.add(Cell(row, col, CellStateEnum.EMPTY))
                        }
                    }
                }
            }
        }
        // Pushes the starting grid as the first history snapshot.
        updateCells()
    }

    // Marks right cells in the same row or column and block as the given cell
    private fun hasRightCell(row: Int, col: Int): Boolean {
        // Returns whether any such cell exists and only ever sets flags to true; clearing them is
        // the caller's job. Blocks are 4 by 4, split at 0..3 and 4..8. Example: for (1,2), a RIGHT
        // at (1,3) is flagged, while a RIGHT at (1,5) or (6,2) lies in another block and is
        // ignored.
        var hasOtherRightCell = false
        mCells.forEach { item ->
            if (item.row == row && item.col == col) return@forEach
            if (item.state != CellStateEnum.RIGHT) return@forEach
            if ((item.row != row) && (item.col != col)) return@forEach
            when (row) {
                in 0..3 -> {
                    when (col) {
                        in 0..3 -> {
                            when (item.row) {
                                in 0..3 -> {
                                    when (item.col) {
                                        in 0..3 -> {
                                            item.hasRightCellInPerpendicular = true
                                            hasOtherRightCell = true
                                        }
                                    }
                                }
                            }
                        }
                        in 4..8 -> {
                            when (item.row) {
                                in 0..3 -> {
                                    when (item.col) {
                                        in 4..8 -> {
                                            item.hasRightCellInPerpendicular = true
                                            hasOtherRightCell = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                in 4..8 -> {
                    when (col) {
                        in 0..3 -> {
                            when (item.row) {
                                in 4..8 -> {
                                    when (item.col) {
                                        in 0..3 -> {
                                            item.hasRightCellInPerpendicular = true
                                            hasOtherRightCell = true
                                        }
                                    }
                                }
                            }
                        }
                        in 4..8 -> {
                            when (item.row) {
                                in 4..8 -> {
                                    when (item.col) {
                                        in 4..8 -> {
                                            item.hasRightCellInPerpendicular = true
                                            hasOtherRightCell = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasOtherRightCell
    }

    /**
     * Highlights the tapped row. Cells in column col keep their flag, so a following updateColLine
     * for the same position leaves a full cross highlighted.
     */
    fun updateRowLine(row: Int, col: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // mFlashingCellState?.get(index) relies on the clone being index-aligned with mCells.
            mCells.forEachIndexed { index, cell ->
                val flashingCell = mFlashingCellState?.get(index)
                if (cell.row == row) {
                    cell.isInSelectedPerpendicular = true
                    flashingCell?.isInSelectedPerpendicular = true
                } else if (cell.col != col) {
                    cell.isInSelectedPerpendicular = false
                    flashingCell?.isInSelectedPerpendicular = false
                }
            }
            cellsLiveData.postValue(mCells)

        }
    }

    /**
     * Same as updateRowLine but for a column; cells in row row keep their flag.
     */
    fun updateColLine(row: Int, col: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            mCells.forEachIndexed { index, cell ->
                val flashingCell = mFlashingCellState?.get(index)
                if (cell.col == col) {
                    cell.isInSelectedPerpendicular = true
                    flashingCell?.isInSelectedPerpendicular = true
                } else if (cell.row != row) {
                    cell.isInSelectedPerpendicular = false
                    flashingCell?.isInSelectedPerpendicular = false
                }
            }
            cellsLiveData.postValue(mCells)
        }
    }

    // Cycles the tapped cell EMPTY -> WRONG -> RIGHT -> EMPTY and updates its row and column
    fun updateSelectedCell(row: Int, col: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            checkedColIndex = -1
            checkedRowIndex = -1
            // A position with no Cell gives null, which falls through to the empty else branch and
            // changes nothing.
            val selectedCell = mCells.firstOrNull { it.row == row && it.col == col }
            when (selectedCell?.state) {
                CellStateEnum.EMPTY -> {
                    // Set when the user marks WRONG a hint cell whose hint expects RIGHT; the hint
                    // is then shown again after the grid update.
                    var needNextHint = false
                    var correctHintCells = 0
                    mCells.forEachIndexed { index, cell ->
                        cell.isInSelectedPerpendicular = false
                        val flashingCell = mFlashingCellState?.get(index)
                        flashingCell?.isInSelectedPerpendicular = false
                        if (cell.row == row && cell.col == col) {
                            cell.state = CellStateEnum.WRONG
                            flashingCell?.state = CellStateEnum.WRONG
                            // verticalIndex and horizontalIndexes come from the last generated
                            // hint, so this matches only the cells that hint points at.
                            if (cell.row == verticalIndex &&
                                horizontalIndexes.firstOrNull { it == cell.col } != null
                            ) {
                                if (hintItem?.answer == true) {
                                    needNextHint = true
                                    return@forEachIndexed
                                } else {
                                    // A hint that expects WRONG is answered by this tap. Its
                                    // completion statement and the next button are shown, or the
                                    // panel is hidden when the hint has no statement.
                                    if (hintItem?.completionStatement != null) {
                                        descriptionLiveData.postValue(hintItem!!.completionStatement)
                                        showNextButtonLiveData.postValue(true)
                                        // The pair (-1, -1) is posted in place of a cell position.
                                        showArrowLiveData.postValue(listOf(Pair(-1, -1)))
                                    } else {
                                        showHintLiveData.postValue(false)
                                    }
                                }
                                // Counts the hint's columns in this row that are now WRONG; the
                                // tapped cell was set just above, so it counts.
                                horizontalIndexes.forEach { hintCol ->
                                    if (mCells.firstOrNull { it.row == cell.row && it.col == hintCol }?.state == CellStateEnum.WRONG && hintItem?.answer == false) {
                                        correctHintCells++
                                    }
                                }
                                // The hint counts as done only once every pointed-at column has
                                // been handled. With a two-column hint, correctHintCells must reach
                                // 2.
                                if (correctHintCells == horizontalIndexes.size) {
                                    incrementCount()
                                    cancelFlashingTimer()
                                }
                            }
                        }
                    }
                    // The snapshot is pushed before re-hinting, so undo returns to the state after
                    // this tap.
                    updateCells()
                    if (needNextHint) {
                        cancelFlashingTimer()
                        // The index was not advanced, so the same hint is evaluated again and now
                        // flashes the cell just marked WRONG.
                        generateHintBasedOnNextMove()
                    }
                }
                CellStateEnum.WRONG -> {
                    var correctHintCells = 0
                    mCells.forEachIndexed { index, cell ->
                        cell.isInSelectedPerpendicular = false
                        val flashingCell = mFlashingCellState?.get(index)
                        flashingCell?.isInSelectedPerpendicular = false
                        if (cell.row == row && cell.col == col) {
                            // Flags the RIGHT neighbours in the same line and block, and marks
                            // this cell too when any exist.
                            if (hasRightCell(row, col)) {
                                cell.hasRightCellInPerpendicular = true
                            }
                            cell.state = CellStateEnum.RIGHT
                            flashingCell?.state = CellStateEnum.RIGHT
                            // Hint handling runs only for solution cells; a RIGHT on a
                            // non-solution hint cell just stays.
                            if (cell.isRight!!) {
                                if (cell.row == verticalIndex &&
                                    horizontalIndexes.firstOrNull { it == cell.col } != null
                                ) {
                                    // Only the live cell's flag is cleared; the copy in
                                    // mFlashingCellState keeps blinking until the timer is
                                    // cancelled.
                                    cell.flashingState = CellFlashingStateEnum.OFF
                                    val statement = hintItem?.completionStatement
                                    val hints = mGameContent?.puzzleTutorial?.hints?.hint
                                    if (hintItem == null || statement == null || hints == null) {
                                        showHintLiveData.postValue(false)
                                    } else if (mCurrentTutorialHintIndex == hints.size - 1) {
                                        showHintLiveData.postValue(false)
                                    } else {
                                        descriptionLiveData.postValue(statement)
                                        showNextButtonLiveData.postValue(true)
                                        showArrowLiveData.postValue(listOf(Pair(-1, -1)))
                                    }
                                    // Counts the hint's columns in this row that are now RIGHT,
                                    // for a hint that expects RIGHT.
                                    horizontalIndexes.forEach { hintCol ->
                                        if (mCells.firstOrNull { it.row == cell.row && it.col == hintCol }?.state == CellStateEnum.RIGHT && hintItem?.answer == true) {
                                            correctHintCells++
                                        }
                                    }
                                    if (correctHintCells == horizontalIndexes.size) {
                                        incrementCount()
                                        cancelFlashingTimer()
                                    }
                                }

                            }
                        } else if ((cell.row == row) || (cell.col == col)) {
                            // hasRightCell is run again for each neighbour in the line. When
                            // another RIGHT already shares a line and block with the tapped cell,
                            // no neighbour is forced.
                            when (!hasRightCell(row, col)) {
                                true -> {
                                    if (cell.state != CellStateEnum.RIGHT) {
                                        // Forces WRONG on non-RIGHT neighbours in the tapped
                                        // cell's block. Example: making (1,2) the only RIGHT turns
                                        // (1,0), (1,1), (1,3), (0,2), (2,2) and (3,2) WRONG and
                                        // remembers their old states, while (1,5) in another block
                                        // stays as it is.
                                        when (row) {
                                            in 0..3 -> {
                                                when (col) {
                                                    in 0..3 -> {
                                                        when (cell.row) {
                                                            in 0..3 -> {
                                                                when (cell.col) {
                                                                    in 0..3 -> {
                                                                        updateWrongCellPerpendicular(
                                                                            cell,
                                                                            flashingCell
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    in 4..8 -> {
                                                        when (cell.row) {
                                                            in 0..3 -> {
                                                                when (cell.col) {
                                                                    in 4..8 -> {
                                                                        updateWrongCellPerpendicular(
                                                                            cell,
                                                                            flashingCell
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            in 4..8 -> {
                                                when (col) {
                                                    in 0..3 -> {
                                                        when (cell.row) {
                                                            in 4..8 -> {
                                                                when (cell.col) {
                                                                    in 0..3 -> {
                                                                        updateWrongCellPerpendicular(
                                                                            cell,
                                                                            flashingCell
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    in 4..8 -> {
                                                        when (cell.row) {
                                                            in 4..8 -> {
                                                                when (cell.col) {
                                                                    in 4..8 -> {
                                                                        updateWrongCellPerpendicular(
                                                                            cell,
                                                                            flashingCell
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                false -> {}
                            }
                        }
                    }
                    updateCells()
                }
                CellStateEnum.RIGHT -> {
                    // selectedCell already matched this position, so first finds it.
                    val cell = mCells.first { it.row == row && it.col == col }
                    val hasOtherRightCell = cell.hasRightCellInPerpendicular
                    // Another RIGHT shares a line and block, so the forced WRONG marks stay and
                    // only the flags are recalculated.
                    if (hasOtherRightCell!!) {
                        cell.state = CellStateEnum.EMPTY
                        mFlashingCellState?.get(mCells.indexOf(cell))?.state = CellStateEnum.EMPTY
                        cell.hasRightCellInPerpendicular = false
                        cell.isInSelectedPerpendicular = false
                        mCells.forEachIndexed { index, item ->
                            item.isInSelectedPerpendicular = false
                            val flashingCell = mFlashingCellState?.get(index)
                            flashingCell?.isInSelectedPerpendicular = false
                            // Only RIGHT cells in the tapped row or column can lose their partner.
                            if (!(item.row == row || item.col == col)) return@forEachIndexed

                            if (item.state == CellStateEnum.RIGHT && item.hasRightCellInPerpendicular == true) {
                                // hasRightCell now ignores the emptied cell; if it finds no other
                                // RIGHT, the neighbour's flag is dropped.
                                if (!hasRightCell(item.row, item.col)) {
                                    item.hasRightCellInPerpendicular = false
                                }
                            }

                        }
                    } else {
                        // The only RIGHT is removed, so neighbours in its block that it forced to
                        // WRONG get their earlier state back.
                        mCells.forEachIndexed { index, item ->
                            item.isInSelectedPerpendicular = false
                            val flashingCell = mFlashingCellState?.get(index)
                            flashingCell?.isInSelectedPerpendicular = false
                            if (item.row == row && item.col == col) {
                                item.state = CellStateEnum.EMPTY
                                flashingCell?.state = CellStateEnum.EMPTY
                                item.hasRightCellInPerpendicular = false
                            } else if (item.row == row || item.col == col) {
                                if (item.state != CellStateEnum.RIGHT) {
                                    when (row) {
                                        in 0..3 -> {
                                            when (col) {
                                                in 0..3 -> {
                                                    when (item.row) {
                                                        in 0..3 -> {
                                                            when (item.col) {
                                                                in 0..3 -> {
                                                                    updateRightCellPerpendicular(
                                                                        item,
                                                                        flashingCell
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                in 4..8 -> {
                                                    when (item.row) {
                                                        in 0..3 -> {
                                                            when (item.col) {
                                                                in 4..8 -> {
                                                                    updateRightCellPerpendicular(
                                                                        item,
                                                                        flashingCell
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        in 4..8 -> {
                                            when (col) {
                                                in 0..3 -> {
                                                    when (item.row) {
                                                        in 4..8 -> {
                                                            when (item.col) {
                                                                in 0..3 -> {
                                                                    updateRightCellPerpendicular(
                                                                        item,
                                                                        flashingCell
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                in 4..8 -> {
                                                    when (item.row) {
                                                        in 4..8 -> {
                                                            when (item.col) {
                                                                in 4..8 -> {
                                                                    updateRightCellPerpendicular(
                                                                        item,
                                                                        flashingCell
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // RIGHT cells in the same row or column lose their flag.
                                    item.hasRightCellInPerpendicular = false
                                }
                            }
                        }
                    }
                    updateCells()
                }
                else -> {}
            }
            // Runs after every tap, including taps that changed nothing.
            if (checkGameComplete()) {
                gameCompletedLiveData.postValue(true)
            }
        }
    }

    // Shows the current tutorial hint and flashes the cells it refers to
    fun generateHintBasedOnNextMove() {
        // While the index is in range, a running timer or a completed game makes this call do
        // nothing, which is why callers cancel the timer first.
        viewModelScope.launch(Dispatchers.Main) {
            showNextButtonLiveData.postValue(false)
            // Throws if the puzzle has no hint list.
            if (mGameContent?.puzzleTutorial?.hints?.hint!!.size > mCurrentTutorialHintIndex) {
                if (mFlashingTimer == null && (mGameContent?.gameState != GameStateEnum.COMPLETED.state)) {
                    // A fresh clone, so the blinking copy reflects the grid as it is now.
                    mFlashingCellState = mCells.map { it.clone() }
                    val flashingCells = arrayListOf<Cell>()
                    mGameContent?.run {
                        var stumbled = false
                        hintItem = puzzleTutorial?.hints?.hint?.get(mCurrentTutorialHintIndex)
                        hintItem?.let { curHint ->
                            val options = curHint.options.split(",")
                            // options holds the row label first, then the column labels. Example:
                            // "Tom, Red, Blue" selects Tom's row and the columns of Red and Blue.
                            verticalIndex = mVerticalItems?.indexOf(options[0].trim()) ?: -1
                            horizontalIndexes.clear()
                            options.subList(1, options.size).forEach { item ->
                                mHorizontalItems?.indexOf(item.trim())?.let {
                                    horizontalIndexes.add(it)
                                }
                            }
                            mFlashingCellState?.forEach { cell ->
                                horizontalIndexes.forEach {
                                    if (cell.row == verticalIndex && it == cell.col) {
                                        // A cell that already has the expected mark is skipped;
                                        // return@forEach moves on to the next column.
                                        if ((cell.state == CellStateEnum.RIGHT && curHint.answer) ||
                                            (cell.state == CellStateEnum.WRONG && !curHint.answer)
                                        ) return@forEach
                                        // An EMPTY cell or one with the opposite mark still needs
                                        // action, so it flashes and stumbled records that work
                                        // remains.
                                        if (cell.state == CellStateEnum.EMPTY ||
                                            (curHint.answer && cell.state == CellStateEnum.WRONG) ||
                                            (!curHint.answer && cell.state == CellStateEnum.RIGHT)
                                        ) {
                                            cell.flashingState = CellFlashingStateEnum.ON
                                            flashingCells.add(cell)
                                            stumbled = true
                                        }
                                    }
                                }
                            }
                            if (flashingCells.isNotEmpty()) {
                                // Pairs are posted as (col, row).
                                showArrowLiveData.postValue(flashingCells.map {
                                    Pair(
                                        it.col,
                                        it.row
                                    )
                                })
                                // Chosen from the first flashing cell's row. Example: row 4 gives
                                // 0.65 and row 7 gives 0.9.
                                val position = when (flashingCells[0].row) {
                                    in 0..2 -> {
                                        0.5f

                                    }
                                    in 3..4 -> {
                                        0.65f
                                    }
                                    in 5..6 -> {
                                        0.8f
                                    }
                                    else -> {
                                        0.9f
                                    }
                                }
                                hintPosition.postValue(position)

                            }
                            // Nothing left to do for this hint, so move on to the next one
                            if (!stumbled) {
                                // The recursive call launches a new coroutine, so hints that are
                                // already satisfied are skipped one launch at a time until one
                                // needs work or the list ends.
                                incrementCount()
                                cancelFlashingTimer()
                                return@launch generateHintBasedOnNextMove()
                            }
                        }
                    }
                    // Reads the current index again. The index has not moved on this path, because
                    // a hint that needed no work has already returned above.
                    descriptionLiveData.postValue(
                        mGameContent?.puzzleTutorial?.hints?.hint?.get(mCurrentTutorialHintIndex)?.explanation
                    )
                    if (flashingCells.isNotEmpty()) {
                        mFlashingTimer = Timer()
                        mFlashingTimer?.schedule(
                            object : TimerTask() {
                                override fun run() {
                                    // Alternates between the flashing and the plain grid
                                    flashAnimateSwitch = if (flashAnimateSwitch == CellFlashingStateEnum.ON) {
                                        CellFlashingStateEnum.OFF
                                    } else {
                                        CellFlashingStateEnum.ON
                                    }
                                    cellsLiveData.postValue(
                                        if (flashAnimateSwitch == CellFlashingStateEnum.ON) mFlashingCellState else mCells
                                    )
                                }
                            },
                            0,
                            300 * 2
                        )
                    } else {
                        // An empty list with a hint present has already returned above, so this
                        // runs only when no hint item was read.
                        incrementCount()
                    }
                } else {
                    // The hints are used up, and a completed game only closes the panel.
                    if (mGameContent?.gameState == GameStateEnum.COMPLETED.state) {
                        showHintLiveData.postValue(false)
                        return@launch
                    }
                    if (mGameContent?.gameState == GameStateEnum.RESETED_AND_COMPLETED.state) {
                        showHintLiveData.postValue(false)
                        return@launch
                    }
                    // Otherwise the last flashing copy, with its flags cleared, becomes the grid.
                    // This relies on mFlashingCellState having been set by an earlier pass.
                    cancelFlashingTimer()
                    mFlashingCellState!!.forEach {
                        it.flashingState = CellFlashingStateEnum.OFF
                        it.hasRightCellInPerpendicular = false
                        it.isInSelectedPerpendicular = false
                    }
                    mCells = ArrayList(mFlashingCellState!!.map { it.clone() })
                    mCells.forEach { if (it.state == CellStateEnum.RIGHT) hasRightCell(it.row, it.col) }
                    mFlashingCellState = null
                    cellsLiveData.postValue(mCells)
                }
            }
        }
    }

    /**
     * Synchronized because the hint index is advanced from the cell taps as well
     * as from the hint flow.
     */
    @Synchronized
    private fun incrementCount() {
        mCurrentTutorialHintIndex++
    }

    /**
     * Undoes a forced WRONG once the RIGHT that caused it is removed. The saved state comes back
     * on both copies, or EMPTY when none was saved.
     */
    private fun updateRightCellPerpendicular(item: Cell, flashingCell: Cell?) {
        if (item.previousState != null) {
            item.state = item.previousState!!
            flashingCell?.state = item.previousState!!
            item.previousState = null
        } else {
            item.state = CellStateEnum.EMPTY
            flashingCell?.state = CellStateEnum.EMPTY

        }
    }

    private fun updateWrongCellPerpendicular(item: Cell, flashingCell: Cell?) {
        // Saving before overwriting is what lets updateRightCellPerpendicular restore the user's
        // own mark later.
        item.previousState = item.state
        item.state = CellStateEnum.WRONG
        flashingCell?.state = CellStateEnum.WRONG
        // A forced WRONG landing on a cell the current hint is flashing, and which is not part of
        // the solution, counts as finishing that hint. The hint UI is hidden and the index
        // advances once: the flashing stops, so a second such cell of the hint does not count.
        if (flashingCell?.flashingState == CellFlashingStateEnum.ON && flashingCell.isRight == false && mFlashingTimer != null) {
            showArrowLiveData.postValue(listOf(Pair(-1, -1)))
            showHintLiveData.postValue(false)
            incrementCount()
            cancelFlashingTimer()
        }
    }

    /**
     * The grid is complete when no cell is EMPTY and each cell is RIGHT exactly when isRight is
     * true. Example: a solution cell marked WRONG returns false, while an empty grid returns true.
     */
    private fun checkGameComplete(): Boolean {
        mCells.forEach {
            if (it.state == CellStateEnum.EMPTY) {
                return false
            }
            if (it.state == CellStateEnum.WRONG && it.isRight!!) {
                return false
            }
            if (it.state == CellStateEnum.RIGHT && !it.isRight!!) {
                return false
            }
        }
        return true
    }

    /**
     * Each grid change meant to be undoable goes through here, which keeps history and the UI in
     * step.
     */
    private fun updateCells() {
        addToStack(mCells)
        cellsLiveData.postValue(mCells)
    }

    /**
     * Reads the hint the index points at now, which after an increment is the next one. Example:
     * with 3 hints and index 3 there is no next hint and the panel closes; with index 1 and a
     * completion statement present, hint 1 is generated.
     */
    fun nextButtonClickListener() {
        val statement =
            mGameContent?.puzzleTutorial?.hints?.hint?.let {
                if(it.size == mCurrentTutorialHintIndex )
                    return@let null
                else
                    it[mCurrentTutorialHintIndex].completionStatement
            }
        if (statement == null) {
            showHintLiveData.postValue(false)
        } else {
            generateHintBasedOnNextMove()
        }
    }
}
