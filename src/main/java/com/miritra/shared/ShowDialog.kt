package com.miritra.shared

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.miritra.R
import com.miritra.shared.utils.intentRateApp

/**
 * Asks the player to rate the game; counter is the number of games completed so far.
 */
fun showDialog(counter: Int, context: Context) {
    AlertDialog.Builder(context, R.style.DialogTheme)
        .setTitle(R.string.title_rate_this_game)
        .setPositiveButton(R.string.review) { _, _ -> (context as? Activity)?.let { intentRateApp(it) } }
        .setNegativeButton(R.string.cancel, null)
        .show()
}
