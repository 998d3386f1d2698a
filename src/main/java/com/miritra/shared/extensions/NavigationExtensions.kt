package com.miritra.shared.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController

/**
 * Navigates by the action id, doing nothing when the current destination has no such action,
 * as happens when a second tap arrives after the first one has already navigated.
 */
fun NavController.navigateSafe(@IdRes resId: Int, args: Bundle? = null) {
    try {
        navigate(resId, args)
    } catch (e: IllegalArgumentException) {
    }
}
