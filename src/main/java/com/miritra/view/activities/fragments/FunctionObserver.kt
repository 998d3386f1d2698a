package com.miritra.view.activities.fragments

import androidx.lifecycle.Observer

class FunctionObserver (private val function: (t: Any?)->Unit) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        function(t)
    }

    // Observers wrapping the same function are equal, so they can be removed again
    override fun equals(other: Any?): Boolean {
        // Equality is judged by the wrapped function, so a second wrapper around the same lambda
        // is treated as one observer.
        return other is FunctionObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
