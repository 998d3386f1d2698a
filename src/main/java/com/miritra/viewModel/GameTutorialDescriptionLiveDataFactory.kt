/*
 * Returns a new, empty MutableLiveData for tutorial description text each time it is invoked.
 */
package com.miritra.viewModel

import androidx.lifecycle.MutableLiveData

internal object GameTutorialDescriptionLiveDataFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
