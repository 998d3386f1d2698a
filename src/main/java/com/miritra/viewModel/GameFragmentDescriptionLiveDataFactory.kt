/*
 * Returns a new, empty MutableLiveData for description text each time it is invoked.
 */
package com.miritra.viewModel

import androidx.lifecycle.MutableLiveData

internal object GameFragmentDescriptionLiveDataFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
