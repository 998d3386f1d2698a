/*
 * Classifies throwables from network calls. Both public checks first test for a 401 or 403
 * HttpException, which as a side effect clears stored preferences and restarts the app at the
 * splash screen. Because the restart happens inside the check, calling both checks on the same
 * error launches the splash screen twice.
 */
package com.miritra.base.networking

import android.content.Intent
import com.miritra.App
import com.miritra.shared.managers.PreferencesManager
import com.miritra.view.activities.SplashActivity
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class NetworkError {
    /**
     * Any two NetworkError instances are equal, and hashCode uses the class so it agrees with
     * that.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    companion object {
        fun isServerError(error: Throwable): Boolean {
            return isAuthFailure(error)
                    || error is SocketTimeoutException
        }

        fun isNetworkError(error: Throwable): Boolean {
            // SocketTimeoutException is an IOException, so timeouts count here as well as in
            // isServerError.
            return isAuthFailure(error) || error is IOException
        }

        private fun isAuthFailure(error: Throwable): Boolean {
            var isAuthFailure = false

            if (error is HttpException) {
                if (error.code() == 401 || error.code() == 403) {
                    PreferencesManager.clear()
                    val intent = Intent(App.applicationContext(), SplashActivity::class.java)
                    // NEW_TASK is needed to start an activity from the application context;
                    // CLEAR_TASK removes the existing activities so the user cannot navigate back
                    // to them.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    App.applicationContext().startActivity(intent)

                    isAuthFailure = true
                }
            }

            return isAuthFailure
        }
    }
}
