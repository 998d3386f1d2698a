// Stand-in for androidx.navigation.fragment.NavHostFragment (navigation-fragment): the fragment that
// hosts the navigation graph given as app:navGraph, showing its destinations in its own view through
// its childFragmentManager. With app:defaultNavHost="true" it becomes the activity's primary
// navigation fragment, whose back stack the back key pops first (see FragmentActivity.onBackPressed).
// It keeps the graph and the back stack's destinations across recreation.
package androidx.navigation.fragment

import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController

open class NavHostFragment : Fragment() {
    private var graphId = 0
    private var defaultNavHost = false
    private var controller: NavController? = null

    val navController: NavController
        get() = controller ?: throw IllegalStateException("NavController is not available before onCreate()")

    /**
     * Reads app:navGraph and app:defaultNavHost, declared in stubs/res/values/navigation_attrs.xml.
     */
    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        graphId = appAttribute(context, attrs, "navGraph") { getResourceId(0, 0) }
        defaultNavHost = appAttribute(context, attrs, "defaultNavHost") { getBoolean(0, false) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            graphId = savedInstanceState.getInt(KEY_GRAPH_ID)
            defaultNavHost = savedInstanceState.getBoolean(KEY_DEFAULT_NAV_HOST)
        } else if (defaultNavHost) {
            fragmentManager.beginTransaction().setPrimaryNavigationFragment(this).commit()
        }
        controller = NavController(requireContext(), childFragmentManager, id).apply {
            setGraph(graphId, savedInstanceState?.getIntArray(KEY_BACK_STACK))
        }
    }

    /**
     * The destinations' container has this fragment's id; its tag holds the NavController for
     * View.findNavController.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply {
            // Taken as is even when unset; the library then uses its own container id.
            id = this@NavHostFragment.id
            // Plain tag, where the library uses a keyed view tag.
            tag = navController
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_GRAPH_ID, graphId)
        outState.putBoolean(KEY_DEFAULT_NAV_HOST, defaultNavHost)
        // Only destination ids are kept; the library saves the whole controller state.
        controller?.let { outState.putIntArray(KEY_BACK_STACK, it.saveBackStack()) }
    }

    private fun <T> appAttribute(context: Context, attrs: AttributeSet, name: String, read: TypedArray.() -> T): T {
        val attr = context.resources.getIdentifier(name, "attr", context.packageName)
        val array = context.obtainStyledAttributes(attrs, intArrayOf(attr))
        try {
            return array.read()
        } finally {
            array.recycle()
        }
    }

    private companion object {
        const val KEY_GRAPH_ID = "android-support-nav:fragment:graphId"
        const val KEY_DEFAULT_NAV_HOST = "android-support-nav:fragment:defaultHost"
        const val KEY_BACK_STACK = "android-support-nav:fragment:backStackIds"
    }
}
