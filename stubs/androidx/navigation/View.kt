// Stand-in for androidx.navigation.findNavController on a View (navigation-runtime-ktx): the
// NavController of the nearest NavHostFragment view at or above this view.
package androidx.navigation

import android.view.View

fun View.findNavController(): NavController {
    var view: View? = this
    while (view != null) {
        (view.tag as? NavController)?.let { return it }
        view = view.parent as? View
    }
    throw IllegalStateException("View $this does not have a NavController set")
}
