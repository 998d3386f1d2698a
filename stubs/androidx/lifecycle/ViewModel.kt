// Stand-in for androidx.lifecycle.ViewModel and viewModelScope (lifecycle-viewmodel-ktx): a view
// model lives in its owner's ViewModelStore until the store clears it, which cancels its scope and
// calls onCleared.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class ViewModel {
    internal var scope: CoroutineScope? = null

    protected open fun onCleared() {}

    internal fun clear() {
        scope?.cancel()
        onCleared()
    }
}

/**
 * Runs on the main thread by default and is cancelled when the view model is cleared.
 */
val ViewModel.viewModelScope: CoroutineScope
    get() = synchronized(this) {
        // Made after clear, it stays uncancelled, unlike the library.
        scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }
    }
