/*
 * Custom view that draws a square game board of cells and reports taps as row and column indexes.
 * The constructor reads the grid dimensions from XML attributes and builds the cell list once.
 * updateCells then copies new state onto those same cells and requests a redraw. onDraw recomputes
 * the cell size from the current width, fills every cell by its state and draws grid lines on top.
 * Taps go through onTouchEvent to handleTouch, which converts pixels to indexes and calls the one
 * registered listener.
 */
package com.miritra

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.miritra.model.Cell
import com.miritra.shared.enums.CellFlashingStateEnum
import com.miritra.shared.enums.CellStateEnum
import com.miritra.shared.utils.emptyCellPaint
import com.miritra.shared.utils.isCellAvailable
import com.miritra.shared.utils.selectedLinePaint
import com.miritra.shared.utils.thickLinePaint
import com.miritra.shared.utils.thinLinePaint
import com.miritra.shared.utils.trueCellPaint
import com.miritra.shared.utils.wrongCellPaint
import kotlin.math.min

class BoardView(
    context: Context,
    attributeSet: AttributeSet
) : View(context, attributeSet) {

    /**
     * Built once in init and never replaced; updateCells mutates these objects in place, matching
     * by row and col.
     */
    private var mCells = ArrayList<Cell>()
    private val sqrtSize : Int
    var onTouchedDown: Boolean = false
    private val size: Int
    /**
     * Pixel side of one cell, set in each onDraw and also used by handleTouch to convert touch
     * coordinates into indexes.
     */
    private var cellSizePixels = 0f
    private var mListener: OnCellTouchListener? = null

    private val crossIcon = BitmapFactory.decodeResource(this.resources, R.drawable.game_board_cross_icon_new)
    private val rightIcon = BitmapFactory.decodeResource(this.resources,R.drawable.game_board_circle_icon_new)

    init {
        val a = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.BoardViewStyle,
            0,
            0
        )

        try {
            sqrtSize = a.getInteger(R.styleable.BoardViewStyle_sqrtSize, 0)
            size = a.getInteger(R.styleable.BoardViewStyle_size,0)
        } finally {
            a.recycle()
        }

        // Both ranges are inclusive, so indexes 0 through size are offered and only the pairs
        // isCellAvailable accepts become cells, all starting EMPTY.
        for (row in 0..size) {
            for (col in 0..size) {
                if (isCellAvailable(row, col, sqrtSize, size))
                    mCells.add(Cell(row, col, CellStateEnum.EMPTY))
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Compares the sizes that the MeasureSpecs carry, without their mode bits, and uses the
        // smaller one for both sides to keep the board square.
        val finalSize = min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
        setMeasuredDimension(finalSize, finalSize)
    }

    override fun onDraw(canvas: Canvas?) {
        // Integer division happens before the float conversion and truncates, e.g. width 1000 and
        // size 9 give 111f, leaving 1000 - 999 = 1 pixel unused at the right.
        cellSizePixels = (width / size).toFloat()

        canvas?.let {
            // Cells are filled before the lines so the grid stays visible over the fills.
            fillCells(it)
            drawLines(it)
        }
    }

    private fun fillCells(canvas: Canvas) {
        for (cell: Cell in mCells) {
            // Each state first draws a base colour (the highlight when the cell is in the selected
            // perpendicular, else the empty colour), then overlays the wrong-cell paint while
            // flashing is ON; the !! requires isInSelectedPerpendicular to be non-null.
            when (cell.state) {

                CellStateEnum.EMPTY -> {
                    if (cell.isInSelectedPerpendicular!!)
                        fillCell(canvas, cell, selectedLinePaint)
                    else
                        fillCell(canvas, cell, emptyCellPaint)

                    if (cell.flashingState == CellFlashingStateEnum.ON)
                        fillCell(canvas, cell, wrongCellPaint)
                }
                CellStateEnum.WRONG -> {
                    fillWrongCell(canvas, cell)
                }

                CellStateEnum.RIGHT -> {
                    fillRightCell(canvas, cell)
                }
            }
        }
    }

    private fun fillCell(canvas: Canvas, cell: Cell, paint: Paint) {
        canvas.drawRect(
            cell.col * cellSizePixels,
            cell.row * cellSizePixels,
            (cell.col + 1) * cellSizePixels,
            (cell.row + 1) * cellSizePixels,
            paint
        )
    }

    private fun fillWrongCell(canvas: Canvas, cell: Cell) {
        if (cell.isInSelectedPerpendicular!!)
            fillCell(canvas, cell, selectedLinePaint)
        else
            fillCell(canvas, cell, emptyCellPaint)

        if (cell.flashingState == CellFlashingStateEnum.ON)
            fillCell(canvas, cell, wrongCellPaint)

        // The cross bitmap is rescaled to the current cell size on every draw and placed at the
        // cell's top-left corner.
        canvas.drawBitmap(
            Bitmap.createScaledBitmap(
                crossIcon,
                cellSizePixels.toInt(),
                cellSizePixels.toInt(),
                true
            ),
            cell.col * cellSizePixels,
            cell.row * cellSizePixels,
            null
        )
    }

    private fun fillRightCell(canvas: Canvas, cell: Cell) {
        // Unlike the other states, a RIGHT cell outside the selected perpendicular gets the
        // true-cell paint over the empty paint when hasRightCellInPerpendicular is set.
        if (cell.isInSelectedPerpendicular!!) {
            fillCell(canvas, cell, selectedLinePaint)
        } else {
            fillCell(canvas, cell, emptyCellPaint)
            if (cell.hasRightCellInPerpendicular!!)
                fillCell(canvas, cell, trueCellPaint)
        }

        if (cell.flashingState == CellFlashingStateEnum.ON)
            fillCell(canvas, cell, wrongCellPaint)

        canvas.drawBitmap(
            Bitmap.createScaledBitmap(
                rightIcon,
                cellSizePixels.toInt(),
                cellSizePixels.toInt(),
                true
            ),
            cell.col * cellSizePixels,
            cell.row * cellSizePixels,
            null
        )
    }

    private fun drawLines(canvas: Canvas) {

        /*
        draw bounds line
         */
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), thickLinePaint)
        // Only inner lines are drawn here; every sqrtSize-th line is thick to mark block edges.
        for (i in 1 until size) {
            val paint = if (i % sqrtSize == 0) thickLinePaint else thinLinePaint
            canvas.drawLine(0f, i * cellSizePixels, if(i <= sqrtSize) size * cellSizePixels else if(i <= size - sqrtSize) (size - sqrtSize) * cellSizePixels else sqrtSize * cellSizePixels, i * cellSizePixels, paint)
            // Same length rule as the horizontal line, applied to the vertical line at column i.
            canvas.drawLine(i * cellSizePixels, 0f, i * cellSizePixels, if(i <= sqrtSize) size * cellSizePixels else if(i <= size - sqrtSize) (size - sqrtSize) * cellSizePixels else sqrtSize * cellSizePixels, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            // A tap is handled only on ACTION_UP after a DOWN has been seen; returning true on
            // DOWN is what makes the view receive the later UP.
            MotionEvent.ACTION_DOWN -> {
                onTouchedDown = true
                true
            }
            MotionEvent.ACTION_UP -> {
                if (onTouchedDown)
                    handleTouch(event.x, event.y)
                true
            }
            // Cancelling clears the flag, so a following UP without a fresh DOWN is ignored.
            MotionEvent.ACTION_CANCEL -> {
                onTouchedDown = false
                false
            }
            else -> super.onTouchEvent(event)
        }
    }

    private fun handleTouch(x: Float, y: Float) {

        // Truncates pixels to indexes, e.g. y 250 with 111f cells gives row 2.
        val row = (y / cellSizePixels).toInt()
        val col = (x / cellSizePixels).toInt()

        mListener?.onCellTouched(row, col)
    }

    fun updateCells(cells: List<Cell>) {
        for(cell in cells) {
            // Incoming cells with no matching row and col in mCells are skipped by the safe calls.
            mCells.find { it.row == cell.row &&  it.col == cell.col}?.state = cell.state
            mCells.find { it.row == cell.row &&  it.col == cell.col}?.previousState = cell.previousState
            mCells.find { it.row == cell.row &&  it.col == cell.col}?.hasRightCellInPerpendicular = cell.hasRightCellInPerpendicular
            mCells.find { it.row == cell.row &&  it.col == cell.col}?.isInSelectedPerpendicular = cell.isInSelectedPerpendicular
            mCells.find { it.row == cell.row &&  it.col == cell.col}?.isRight = cell.isRight
            mCells.find { it.row == cell.row &&  it.col == cell.col}?.flashingState = cell.flashingState

        }
        // Requests onDraw so the copied state becomes visible.
        invalidate()
    }

    fun registerTouchListener(listener : OnCellTouchListener) {
        mListener = listener
    }

    /**
     * Callback for taps; only one listener is held, and registering again replaces it.
     */
    interface OnCellTouchListener {
        fun onCellTouched(row : Int, col : Int)
    }

}
