// Stand-in helper for androidx.fragment (no class of that name there): the lifecycle, view lifecycle,
// view-model store and activity-result registrations that Fragment and DialogFragment share. The
// fragment's lifecycle follows its onCreate..onDestroy; the view's is created with the view and
// destroyed at onDestroyView.
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

internal class FragmentLifecycleState(
    owner: LifecycleOwner,
    context: () -> Context,
    startForResult: (Intent, Int) -> Unit
) {
    private val registry = LifecycleRegistry(owner)
    private var view: ViewLifecycleOwner? = null

    val lifecycle: Lifecycle get() = registry
    val viewModelStore = ViewModelStore()
    val factory = ViewModelProvider.NewInstanceFactory()
    val results = ActivityResultRegistry(startForResult, context)

    /**
     * Made on first use after the view exists, at the fragment's state (at least CREATED).
     */
    val viewLifecycleOwner: LifecycleOwner
        get() = view ?: ViewLifecycleOwner(registry.currentState).also { view = it }

    /**
     * Moving up, the fragment goes first and its view follows; moving down, the view goes first.
     * The view models are cleared when the fragment is destroyed.
     */
    fun handle(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP) {
            view?.registry?.handleLifecycleEvent(event)
        }
        registry.handleLifecycleEvent(event)
        if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_RESUME) {
            view?.registry?.handleLifecycleEvent(event)
        }
        // This clears on every destroy, a configuration change too. The library keeps a fragment's
        // view models across a configuration change.
        if (event == Lifecycle.Event.ON_DESTROY) viewModelStore.clear()
    }

    fun destroyView() {
        view?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        view = null
    }

    private class ViewLifecycleOwner(state: Lifecycle.State) : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = maxOf(state, Lifecycle.State.CREATED) }

        override val lifecycle: Lifecycle get() = registry
    }
}
