package com.miritra.shared.utils

import android.content.Context
import java.util.UUID

/**
 * A random id made on first use and kept in its own preferences file, so it stays the same on
 * every call and survives a clear of the app's preferences.
 */
class DeviceUuidFactory(context: Context) {

    private val preferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getDeviceUuid(): UUID? = synchronized(LOCK) {
        preferences.getString(KEY_DEVICE_ID, null)?.let {
            return UUID.fromString(it)
        }
        val uuid = UUID.randomUUID()
        preferences.edit().putString(KEY_DEVICE_ID, uuid.toString()).commit()
        uuid
    }

    companion object {
        private const val PREFERENCES_NAME = "device_id"
        private const val KEY_DEVICE_ID = "device_id"
        private val LOCK = Any()
    }
}
