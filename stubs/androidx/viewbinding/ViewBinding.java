// Stand-in for androidx.viewbinding.ViewBinding: a binding gives its layout's root view.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
