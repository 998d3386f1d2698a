package com.miritra.shared.utils

import android.graphics.Color
import android.graphics.Paint

/**
 * The board is a staircase of sqrtSize blocks: block row b holds size/sqrtSize - b blocks. Cells
 * outside it, including row or column size itself, are not available.
 */
fun isCellAvailable(row: Int, col: Int, sqrtSize: Int, size: Int): Boolean {
    if (row !in 0 until size || col !in 0 until size) return false
    return row / sqrtSize + col / sqrtSize < size / sqrtSize
}

// Fill of a cell in no highlighted row or column.
val emptyCellPaint = Paint().apply {
    color = Color.WHITE
    style = Paint.Style.FILL
}

// Fill of the cells of the row or column picked from the headers.
val selectedLinePaint = Paint().apply {
    color = Color.parseColor("#FFF176")
    style = Paint.Style.FILL
}

// Fill of an O that shares its line, inside its block, with another O.
val trueCellPaint = Paint().apply {
    color = Color.parseColor("#81C784")
    style = Paint.Style.FILL
}

// Translucent overlay drawn over a flashing cell by a check or a hint.
val wrongCellPaint = Paint().apply {
    color = Color.parseColor("#80D32F2F")
    style = Paint.Style.FILL
}

// Outer border and block edges.
val thickLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Color.parseColor("#333333")
    style = Paint.Style.STROKE
    strokeWidth = 4f
}

// Lines between the cells of a block.
val thinLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Color.parseColor("#9E9E9E")
    style = Paint.Style.STROKE
    strokeWidth = 1f
}
