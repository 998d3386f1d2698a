/*
 * Returns a new LiveEvent carrying an Int each time it is invoked.
 */
package com.miritra.viewModel

import com.hadilq.liveevent.LiveEvent

internal object GameFragmentErrorCountLiveDataFactory : () -> LiveEvent<Int> {
    override fun invoke(): LiveEvent<Int> {
        return LiveEvent()
    }
}
