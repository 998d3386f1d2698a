// Stand-in for com.facebook.FacebookSdk (Facebook SDK core). There is no Facebook service here:
// initialising only records that the app did so, which the share dialog needs.
package com.facebook

import android.content.Context

object FacebookSdk {
    @Volatile
    private var initialized = false

    /** Nothing starts automatically here, so the flag changes nothing. */
    @JvmStatic
    fun setAutoInitEnabled(flag: Boolean) {
    }

    @JvmStatic
    fun sdkInitialize(applicationContext: Context) {
        initialized = true
    }

    internal fun isInitialized(): Boolean = initialized
}
