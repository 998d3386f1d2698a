package com.miritra.shared.enums

/**
 * The player's mark on a cell: EMPTY, WRONG (an X) or RIGHT (an O). The names are stored in the
 * saved game history.
 */
enum class CellStateEnum {
    EMPTY,
    WRONG,
    RIGHT
}
