/*
 * Writes description into one text view, tracked by a two-bit dirty mask. Bit 0x1 marks the
 * variable and bit 0x2 a full refresh. setDescription stores the value, sets 0x1 and schedules a
 * rebind, while invalidateAll, called at the end of construction, sets 0x2. executeBindings takes
 * and clears the mask under the lock and writes the text when either bit is set.
 */
package com.miritra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miritra.BR;
import com.miritra.R;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root at 0 and the description at 1 are found by tag, the skip button by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skip_btn, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public FragmentTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots for mapBindings: root 0, text 1, skip button 2. They must line up with the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // These tags were only needed for lookup by mapBindings, so they are cleared now that the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is needed, because the single test in executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from setDescription or invalidateAll until the next pass clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id but description returns false and changes nothing. For description, a non-String
        // value throws ClassCastException.
        boolean variableSet = true;
            // Ids other than description return false.
            if (BR.description == variableId) {
                setDescription((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        // The value is stored before bit 0x1 is set under the lock, so a pass that takes the bit
        // reads this value or a later one.
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask in the same locked step means a setDescription that runs during
            // the pass marks its bit again for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String description = mDescription;

        // Example: on the first pass the mask is 0x2 from invalidateAll, and 0x2 & 0x3 is nonzero,
        // so the view is written even if description is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): null
    flag mapping end*/
}
