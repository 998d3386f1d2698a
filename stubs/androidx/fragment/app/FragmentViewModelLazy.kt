// Stand-in for androidx.fragment.app.activityViewModels (fragment-ktx): the view model of the given
// class from the host activity's store, shared by the activity and all its fragments.
package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> Fragment.activityViewModels(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(requireActivity())[VM::class.java] }
