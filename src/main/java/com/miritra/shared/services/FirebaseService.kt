package com.miritra.shared.services

import com.google.firebase.messaging.FirebaseMessaging
import com.miritra.shared.managers.PreferencesManager

/**
 * Obtains this device's Firebase Cloud Messaging push token.
 */
object FirebaseService {

    /**
     * Asks for the push token and stores it under "firebaseToken", where MainActivity reads it to
     * register push notifications. The token arrives later on the main thread; on failure nothing
     * is stored, so the next start asks again.
     */
    fun getInstanceId() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful && !task.result.isNullOrEmpty()) {
                PreferencesManager.setString("firebaseToken", task.result)
            }
        }
    }
}
