// Stand-in for androidx.fragment.app.DialogFragment (fragment), built on the framework's
// android.app.DialogFragment (show, dismiss, dialog, getTheme, onCreateDialog), whose FragmentManager
// does the lifecycle. Adds the same members as the Fragment stand-in: the fragment as LifecycleOwner and
// ViewModelStoreOwner, viewLifecycleOwner, requireActivity, requireContext and
// registerForActivityResult (results come back through onActivityResult).
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class DialogFragment : android.app.DialogFragment(), LifecycleOwner, ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory {

    private val state = FragmentLifecycleState(this, { requireContext() }) { intent, requestCode ->
        startActivityForResult(intent, requestCode)
    }

    override val lifecycle: Lifecycle get() = state.lifecycle

    /**
     * Given even to a fragment that is not attached, where the library throws
     * IllegalStateException.
     */
    override val viewModelStore: ViewModelStore get() = state.viewModelStore

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = state.factory

    val viewLifecycleOwner: LifecycleOwner get() = state.viewLifecycleOwner

    fun requireActivity(): FragmentActivity =
        activity as FragmentActivity? ?: throw IllegalStateException("Fragment $this not attached to an activity.")

    fun requireContext(): Context =
        context ?: throw IllegalStateException("Fragment $this not attached to a context.")

    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> = state.results.register(contract, callback)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        state.handle(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        state.handle(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        state.handle(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        state.handle(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        state.handle(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroyView() {
        state.destroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The view models are cleared here on every destroy, configuration changes included,
        // whereas the library keeps a fragment's view models when its activity is recreated.
        state.handle(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!state.results.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
