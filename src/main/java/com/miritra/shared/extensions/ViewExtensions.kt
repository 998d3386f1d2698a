package com.miritra.shared.extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView

private const val DOUBLE_CLICK_DELAY = 500L

/**
 * Disables the view for a short while, so a second tap right after the first is not handled.
 */
fun View.preventDoubleClick() {
    isEnabled = false
    postDelayed({ isEnabled = true }, DOUBLE_CLICK_DELAY)
}

@JvmName("preventDoubleClickOf")
fun preventDoubleClick(view: View) {
    view.preventDoubleClick()
}

/**
 * Items are updated in place, without the change animation.
 */
fun RecyclerView.disableAnimation() {
    itemAnimator = null
}
