// Stand-in for androidx.navigation.NavController (navigation-runtime): reads the navigation graph
// resource (<navigation app:startDestination>, <fragment android:id android:name> destinations and
// their <action android:id app:destination>), shows the start destination in the host's container,
// and navigates by replacing the fragment there through the host's child FragmentManager, each
// navigation going on its back stack so that popBackStack brings the previous fragment back.
package androidx.navigation

import android.app.FragmentManager
import android.content.Context
import android.content.res.XmlResourceParser
import android.os.Bundle
import org.xmlpull.v1.XmlPullParser

class NavController internal constructor(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) {
    private val destinations = HashMap<Int, NavDestination>()
    private val backStack = ArrayList<NavDestination>()

    val currentDestination: NavDestination? get() = backStack.lastOrNull()

    /**
     * Reads the graph; with the ids of a saved back stack it takes that stack back (the fragment
     * manager restores the fragments themselves), otherwise it shows the start destination.
     */
    internal fun setGraph(graphId: Int, savedBackStack: IntArray?) {
        val startDestination = inflate(graphId)
        if (savedBackStack != null) {
            savedBackStack.mapTo(backStack) { destination(it) }
        } else {
            val start = destination(startDestination)
            fragmentManager.beginTransaction().replace(containerId, instantiate(start, null)).commit()
            backStack.add(start)
        }
    }

    internal fun saveBackStack(): IntArray = IntArray(backStack.size) { backStack[it].id }

    /**
     * [resId] is an action of the current destination or a destination of the graph.
     */
    fun navigate(resId: Int, args: Bundle? = null) {
        val destinationId = currentDestination?.getAction(resId)?.destinationId ?: resId
        val destination = destinations[destinationId] ?: throw IllegalArgumentException(
            "Navigation action/destination 0x${Integer.toHexString(resId)} cannot be found from the current destination $currentDestination"
        )
        fragmentManager.beginTransaction()
            .replace(containerId, instantiate(destination, args))
            .addToBackStack(null)
            .commit()
        backStack.add(destination)
    }

    /**
     * Returns false, and does nothing, at the start destination.
     */
    fun popBackStack(): Boolean {
        if (backStack.size < 2) return false
        backStack.removeAt(backStack.size - 1)
        fragmentManager.popBackStack()
        return true
    }

    private fun destination(id: Int): NavDestination =
        destinations[id] ?: throw IllegalArgumentException("No destination 0x${Integer.toHexString(id)} in the navigation graph")

    private fun instantiate(destination: NavDestination, args: Bundle?): android.app.Fragment =
        android.app.Fragment.instantiate(context, destination.className, args)

    /**
     * Returns the start destination of the root <navigation>.
     */
    private fun inflate(graphId: Int): Int {
        val resources = context.resources
        val startDestinationAttr = resources.getIdentifier("startDestination", "attr", context.packageName)
        val destinationAttr = resources.getIdentifier("destination", "attr", context.packageName)
        var startDestination = 0
        var current: NavDestination? = null
        val parser = resources.getXml(graphId)
        try {
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.END_TAG && parser.name == "fragment") current = null
                if (parser.eventType != XmlPullParser.START_TAG) continue
                // Only these tags are read. The library also honours popUpTo, launchSingleTop,
                // arguments, and dialog and activity destinations. A nested graph's fragments join
                // this flat map, and its own id is no destination.
                when (parser.name) {
                    "navigation" -> if (parser.depth == 1) startDestination = parser.reference(startDestinationAttr)
                    "fragment" -> {
                        val name = parser.string(android.R.attr.name)
                        val className = if (name.startsWith(".")) context.packageName + name else name
                        current = NavDestination(parser.reference(android.R.attr.id), className)
                        destinations[current.id] = current
                    }
                    "action" -> current?.actions?.put(
                        parser.reference(android.R.attr.id),
                        NavAction(parser.reference(destinationAttr))
                    )
                }
            }
        } finally {
            parser.close()
        }
        return startDestination
    }

    private fun XmlResourceParser.index(attr: Int): Int =
        (0 until attributeCount).firstOrNull { getAttributeNameResource(it) == attr } ?: -1

    private fun XmlResourceParser.reference(attr: Int): Int =
        index(attr).let { if (it < 0) 0 else getAttributeResourceValue(it, 0) }

    private fun XmlResourceParser.string(attr: Int): String =
        index(attr).let { if (it < 0) "" else getAttributeValue(it) }
}
