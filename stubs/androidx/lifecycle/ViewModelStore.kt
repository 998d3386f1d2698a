// Stand-in for androidx.lifecycle.ViewModelStore (lifecycle-viewmodel): the view models of one owner,
// by key, cleared together when the owner is destroyed for good.
package androidx.lifecycle

open class ViewModelStore {
    private val map = LinkedHashMap<String, ViewModel>()

    fun put(key: String, viewModel: ViewModel) {
        map.put(key, viewModel)?.clear()
    }

    operator fun get(key: String): ViewModel? = map[key]

    fun clear() {
        for (viewModel in map.values) viewModel.clear()
        map.clear()
    }
}
