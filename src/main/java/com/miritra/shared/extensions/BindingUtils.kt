package com.miritra.shared.extensions

import android.view.View

/**
 * Shows the view when visible is true and removes it from the layout otherwise.
 */
fun visibleIf(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
