// Stand-in for androidx.navigation.NavDestination and NavAction (navigation-common): a fragment
// destination of the graph (its id and fragment class) with the actions that leave it, each going to
// a destination id.
package androidx.navigation

open class NavDestination internal constructor(val id: Int, internal val className: String) {
    internal val actions = HashMap<Int, NavAction>()

    /**
     * Unlike the library, parents aren't searched.
     */
    fun getAction(id: Int): NavAction? = actions[id]

    override fun toString(): String = "NavDestination(0x${Integer.toHexString(id)}) class=$className"
}

class NavAction(val destinationId: Int)
