/*
 * Returns a new LiveEvent carrying a Float position each time it is invoked.
 */
package com.miritra.viewModel

import com.hadilq.liveevent.LiveEvent

internal object GameFragmentHintPositionLiveDataFactory : () -> LiveEvent<Float> {
    override fun invoke(): LiveEvent<Float> {
        return LiveEvent()
    }
}
