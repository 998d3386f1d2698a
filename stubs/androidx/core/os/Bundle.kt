// Stand-in for androidx.core.os.bundleOf (core-ktx): a Bundle of the given pairs, each put with the
// Bundle method of its value's type (the types the callers pass: String, Int, Long, Boolean, null).
package androidx.core.os

import android.os.Bundle

fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
    for ((key, value) in pairs) {
        // Other value types throw here, including Float, Double, Parcelable and arrays, which the
        // library accepts.
        when (value) {
            null -> putString(key, null)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is String -> putString(key, value)
            else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
        }
    }
}
