/*
 * Returns creation extras for an activity-scoped view model, preferring the producer the caller
 * supplied.
 */
package com.miritra.view.activities.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer (private val extrasProducer: (()->CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras{

    override fun invoke(): CreationExtras {
        return if(extrasProducer != null){
            extrasProducer()
        }else{
            // This is the fallback, and requireActivity throws IllegalStateException if the
            // fragment is not attached.
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
