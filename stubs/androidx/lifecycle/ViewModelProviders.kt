// Stand-in for androidx.lifecycle.ViewModelProviders (lifecycle-extensions, deprecated): a
// ViewModelProvider for a fragment's own store. It takes the framework fragment type because callers
// pass parentFragment; the fragment must be a ViewModelStoreOwner (androidx.fragment.app.Fragment).
package androidx.lifecycle

object ViewModelProviders {
    @JvmStatic
    fun of(fragment: android.app.Fragment): ViewModelProvider =
        ViewModelProvider(fragment as ViewModelStoreOwner)
}
