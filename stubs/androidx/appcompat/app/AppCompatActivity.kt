// Stand-in for androidx.appcompat.app.AppCompatActivity (appcompat): a FragmentActivity whose support
// action bar is the framework's action bar set from the toolbar (the theme must have no window action
// bar).
package androidx.appcompat.app

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity

open class AppCompatActivity : FragmentActivity() {

    fun setSupportActionBar(toolbar: Toolbar?) {
        setActionBar(toolbar)
    }
}
