/*
 * Supplies the host activity's default view model factory, so activity-scoped view models are
 * created the way the activity creates them.
 */
package com.miritra.view.activities.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer (private val fragment: Fragment) : () -> ViewModelProvider.Factory{

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
