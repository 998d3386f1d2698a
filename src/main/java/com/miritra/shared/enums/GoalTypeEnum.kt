package com.miritra.shared.enums

/**
 * Goals that unlock a pack. The value is compared, ignoring case, with a puzzle's RequiredGoal
 * from the server.
 */
enum class GoalTypeEnum(val value: String) {
    INVITED_FRIEND("invited-friend"),
    RATED_APPLICATION("rated-application")
}
