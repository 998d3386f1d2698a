// Stand-in for androidx.navigation.fragment.findNavController on a Fragment (navigation-fragment-ktx):
// the NavController of the NavHostFragment that holds this fragment, directly or through its parents
// (so a dialog shown on a destination's childFragmentManager finds it too).
package androidx.navigation.fragment

import androidx.navigation.NavController

fun android.app.Fragment.findNavController(): NavController {
    var fragment: android.app.Fragment? = this
    while (fragment != null) {
        if (fragment is NavHostFragment) return fragment.navController
        fragment = fragment.parentFragment
    }
    // Unlike the library, never falls back to views.
    throw IllegalStateException("Fragment $this does not have a NavController set")
}
