// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory (lifecycle-viewmodel): the factory
// and creation extras a ViewModelProvider built from the owner alone uses.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

interface HasDefaultViewModelProviderFactory {
    val defaultViewModelProviderFactory: ViewModelProvider.Factory

    val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
}
