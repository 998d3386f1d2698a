// Stand-in for androidx.fragment.app.FragmentActivity (fragment, with activity's ComponentActivity
// folded in), built on the framework's android.app.Activity and its FragmentManager: the activity as
// LifecycleOwner (driven by its own callbacks) and ViewModelStoreOwner, registerForActivityResult
// (results come back through onActivityResult), and the back key going to the default NavHostFragment.
package androidx.fragment.app

import android.app.Activity
import android.app.FragmentManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment

open class FragmentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory {

    private val registry = LifecycleRegistry(this)
    private val results = ActivityResultRegistry({ intent, requestCode ->
        startActivityForResult(intent, requestCode)
    }) { this }

    override val lifecycle: Lifecycle get() = registry

    override val viewModelStore = ViewModelStore()

    /**
     * This builds only view models with no-argument constructors. The library's default
     * SavedStateViewModelFactory also takes an Application or SavedStateHandle.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory =
        ViewModelProvider.NewInstanceFactory()

    val supportFragmentManager: FragmentManager get() = fragmentManager

    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> = results.register(contract, callback)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    /**
     * The view models are not kept across a configuration change: a recreated activity has a new
     * store.
     */
    override fun onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        viewModelStore.clear()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!results.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The NavHostFragment set as default (app:defaultNavHost) pops its own back stack first.
     */
    override fun onBackPressed() {
        val navHost = fragmentManager.primaryNavigationFragment as? NavHostFragment
        if (navHost != null && navHost.navController.popBackStack()) return
        super.onBackPressed()
    }
}
