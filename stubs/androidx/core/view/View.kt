// Stand-in for androidx.core.view.isVisible (core-ktx): true when the view is VISIBLE; setting false
// makes it GONE.
package androidx.core.view

import android.view.View

inline var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
