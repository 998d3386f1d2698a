package com.miritra.shared.enums

import android.content.Context
import androidx.annotation.StringRes
import com.miritra.R

/**
 * The settings menu rows, listed in the order they are shown.
 */
enum class SettingsMenuEnum(val id: Int, @StringRes private val titleRes: Int) {
    SETTINGS_LEADER_BOARDS(0, R.string.settings_menu_leaderboards),
    SHARE(1, R.string.settings_menu_share),
    RATE_GAME(2, R.string.settings_menu_rate_game),
    PLAYING_TIPS(3, R.string.settings_menu_playing_tips),
    SUGGEST_PUZZLES(4, R.string.settings_menu_suggest_puzzles),
    REMOVE_ADS(5, R.string.settings_menu_remove_ads),
    RESTORE_PURCHASE(6, R.string.settings_menu_restore_purchase),
    REPORT_ERROR(7, R.string.settings_menu_report_error),
    SUPPORT_AND_FAQ(8, R.string.settings_menu_support_faq),
    PRIVACY_POLICY_TERMS(9, R.string.settings_menu_privacy_policy);

    fun text(context: Context): String {
        return context.getString(titleRes)
    }
}
