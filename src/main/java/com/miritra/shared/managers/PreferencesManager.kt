package com.miritra.shared.managers

import android.content.Context
import android.content.SharedPreferences
import com.miritra.App
import com.miritra.shared.enums.GoalTypeEnum

/**
 * Key-value storage over the app's SharedPreferences. Absent keys read as "" for strings, -1 for
 * longs and false for booleans.
 */
object PreferencesManager {

    private const val PREFERENCES_NAME = "miritra_preferences"

    private val preferences: SharedPreferences
        get() = App.applicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getString(key: String): String {
        return preferences.getString(key, "") ?: ""
    }

    fun setString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun getLong(key: String): Long {
        return preferences.getLong(key, -1L)
    }

    fun setLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun getInt(key: String, defValue: Int): Int {
        return preferences.getInt(key, defValue)
    }

    fun setInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    fun setBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun isGoalAchieved(goal: GoalTypeEnum): Boolean {
        return getBoolean(goalKey(goal))
    }

    fun setGoalAchieved(goal: GoalTypeEnum) {
        setBoolean(goalKey(goal), true)
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    private fun goalKey(goal: GoalTypeEnum) = "goalAchieved_${goal.name}"
}
