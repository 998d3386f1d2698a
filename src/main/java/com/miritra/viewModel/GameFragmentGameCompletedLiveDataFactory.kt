/*
 * Returns a new LiveEvent carrying a Boolean each time it is invoked.
 */
package com.miritra.viewModel

import com.hadilq.liveevent.LiveEvent

internal object GameFragmentGameCompletedLiveDataFactory : () -> LiveEvent<Boolean> {
    override fun invoke(): LiveEvent<Boolean> {
        return LiveEvent()
    }
}
