/*
 * Holds one grid cell: its position, current and previous state, selection flags, flashing state
 * and note. clone builds a new Cell from every field.
 */
package com.miritra.model

import com.miritra.shared.enums.CellFlashingStateEnum
import com.miritra.shared.enums.CellStateEnum

class Cell(
    val row: Int,
    val col: Int,
    var state: CellStateEnum,
    var previousState: CellStateEnum? = null,
    var hasRightCellInPerpendicular: Boolean? = false,
    var isInSelectedPerpendicular: Boolean? = false,
    var isRight: Boolean? = false,
    var flashingState: CellFlashingStateEnum? = CellFlashingStateEnum.OFF,
    var note: String? = ""
) : Cloneable {

    /**
     * The new Cell gets the same field values, so later reassigning a field on either cell leaves
     * the other unchanged.
     */
    public override fun clone(): Cell {
        return Cell(
            row, col, state, previousState, hasRightCellInPerpendicular,
            isInSelectedPerpendicular, isRight, flashingState, note
        )
    }
}
