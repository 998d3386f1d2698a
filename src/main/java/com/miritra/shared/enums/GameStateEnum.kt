package com.miritra.shared.enums

/**
 * The state codes are stored with each saved game, so they must never change. UNDEFINED is 0
 * because a saved game without a state reads back as 0.
 */
enum class GameStateEnum(val state: Int) {
    UNDEFINED(0),
    PLAYABLE(1),
    LOCKED(2),
    COMPLETED(3),
    RESETED_AND_COMPLETED(4),
    SKIPED(5)
}
