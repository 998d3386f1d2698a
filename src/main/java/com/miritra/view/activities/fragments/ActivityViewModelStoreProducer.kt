/*
 * Supplies the host activity's view model store, so view models obtained through it are shared
 * across that activity's fragments.
 */
package com.miritra.view.activities.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer (private val fragment: Fragment) : () -> ViewModelStore{

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
