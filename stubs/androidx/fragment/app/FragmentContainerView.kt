// Stand-in for androidx.fragment.app.FragmentContainerView (fragment): a FrameLayout that holds
// fragments. Inflated with android:name and an id, it adds that fragment class to the activity's
// FragmentManager with itself as container, handing the fragment its attributes through onInflate
// (NavHostFragment reads app:navGraph there); a fragment the activity restored in that container is
// kept instead.
package androidx.fragment.app

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout

open class FragmentContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.name))
            val name = array.getString(0)
            array.recycle()
            val activity = findActivity(context)
            // Without an id the fragment is skipped quietly; the library throws
            // IllegalStateException.
            if (name != null && id != NO_ID && activity != null) {
                val fragmentManager = activity.fragmentManager
                if (fragmentManager.findFragmentById(id) == null) {
                    val fragment = android.app.Fragment.instantiate(context, name)
                    fragment.onInflate(context, attrs, null)
                    // Done once setContentView is over: the manager needs this view in the activity.
                    fragmentManager.beginTransaction().add(id, fragment).commit()
                }
            }
        }
    }

    private fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
