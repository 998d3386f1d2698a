package com.miritra.shared.enums

/**
 * Positions of the packs in the home pack list; position 0 is the daily challenge header, so the
 * first pack, the freshman one, is 1. ELSE stands for a pack opened from outside that list.
 */
enum class PuzzlePackEnum(val value: Int) {
    FRESHMAN(1),
    SOPHOMORE(2),
    SENIOR(3),
    BONUS_PUZZLE(4),
    ELSE(-1)
}
