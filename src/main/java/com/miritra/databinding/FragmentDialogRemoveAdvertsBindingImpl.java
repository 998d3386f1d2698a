/*
 * Builds the dialog binding by mapping the inflated tree into three slots, with the root at 0 and
 * the two buttons at 1 and 2, then passes them to the parent constructor in its parameter order.
 * It has no variables and observes no fields, so its only state is the dirty flag word.
 * invalidateAll sets one bit and schedules a pass, and executeBindings clears it, so
 * hasPendingBindings is true only between those two steps.
 */
package com.miritra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miritra.R;

public class FragmentDialogRemoveAdvertsBindingImpl extends FragmentDialogRemoveAdvertsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root (content) at 0 is found by its tag; the two buttons by id.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor; mapBindings is sized
        // for three slots.
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.watch_btn, 2);
    }

    public FragmentDialogRemoveAdvertsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDialogRemoveAdvertsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // The root's tag served only to find it during mapping; it is cleared so that setRootTag
        // can store this binding on the root, where it can later be looked up from the view.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, so every id is accepted and its value dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
