// Stand-in for androidx.lifecycle.ViewModelProvider (lifecycle-viewmodel, Android form): returns the
// owner's view model of a class from its store, creating it with the factory the first time.
package androidx.lifecycle

open class ViewModelProvider(private val store: ViewModelStore, private val factory: Factory) {

    constructor(owner: ViewModelStoreOwner) : this(
        owner.viewModelStore,
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: NewInstanceFactory()
    )

    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T
    }

    /**
     * Calls the class's no-argument constructor.
     */
    open class NewInstanceFactory : Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getDeclaredConstructor().newInstance()
    }

    operator fun <T : ViewModel> get(modelClass: Class<T>): T {
        // A class with no canonical name keys as "null"; the library throws
        // IllegalArgumentException.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.canonicalName
        val existing = store[key]
        if (modelClass.isInstance(existing)) return modelClass.cast(existing)!!
        return factory.create(modelClass).also { store.put(key, it) }
    }
}
