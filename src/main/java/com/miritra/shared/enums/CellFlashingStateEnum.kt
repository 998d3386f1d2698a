package com.miritra.shared.enums

/**
 * Whether a cell is drawn with the flashing overlay of a check or a hint. The names are stored in
 * the saved game history.
 */
enum class CellFlashingStateEnum {
    ON,
    OFF
}
