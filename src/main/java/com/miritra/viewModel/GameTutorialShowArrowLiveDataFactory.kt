/*
 * Returns a new LiveEvent carrying a list of Int pairs each time it is invoked.
 */
package com.miritra.viewModel

import com.hadilq.liveevent.LiveEvent

internal object GameTutorialShowArrowLiveDataFactory : () -> LiveEvent<List<Pair<Int, Int>>> {
    override fun invoke(): LiveEvent<List<Pair<Int, Int>>> {
        return LiveEvent()
    }
}
