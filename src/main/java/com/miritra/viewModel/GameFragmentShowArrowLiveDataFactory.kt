/*
 * Returns a new, empty MutableLiveData holding one Int pair each time it is invoked.
 */
package com.miritra.viewModel

import androidx.lifecycle.MutableLiveData

internal object GameFragmentShowArrowLiveDataFactory : () -> MutableLiveData<Pair<Int, Int>> {
    override fun invoke(): MutableLiveData<Pair<Int, Int>> {
        return MutableLiveData()
    }
}
