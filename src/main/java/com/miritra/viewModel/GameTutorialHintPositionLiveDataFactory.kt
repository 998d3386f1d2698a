/*
 * Returns a new LiveEvent carrying a Float position each time it is invoked.
 */
package com.miritra.viewModel

import com.hadilq.liveevent.LiveEvent

internal object GameTutorialHintPositionLiveDataFactory : () -> LiveEvent<Float> {
    override fun invoke(): LiveEvent<Float> {
        return LiveEvent()
    }
}
