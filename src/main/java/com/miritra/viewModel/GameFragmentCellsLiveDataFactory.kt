/*
 * Returns a new, empty MutableLiveData for cell lists each time it is invoked.
 */
package com.miritra.viewModel

import androidx.lifecycle.MutableLiveData
import com.miritra.model.Cell

internal object GameFragmentCellsLiveDataFactory : () -> MutableLiveData<List<Cell>> {
    override fun invoke(): MutableLiveData<List<Cell>> {
        return MutableLiveData()
    }
}
