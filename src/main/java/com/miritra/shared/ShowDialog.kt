package com.miritra.shared

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.miritra.R
import com.miritra.shared.enums.GoalTypeEnum
import com.miritra.shared.managers.PreferencesManager
import com.miritra.shared.utils.intentRateApp

/**
 * Asks the player to rate the game; counter is the number of games completed so far. Once the
 * player has gone to rate it, the question is not asked again.
 */
fun showDialog(counter: Int, context: Context) {
    if (PreferencesManager.isGoalAchieved(GoalTypeEnum.RATED_APPLICATION)) return
    AlertDialog.Builder(context, R.style.DialogTheme)
        .setTitle(R.string.title_rate_this_game)
        .setPositiveButton(R.string.review) { _, _ ->
            PreferencesManager.setGoalAchieved(GoalTypeEnum.RATED_APPLICATION)
            (context as? Activity)?.let { intentRateApp(it) }
        }
        .setNegativeButton(R.string.cancel, null)
        .show()
}
