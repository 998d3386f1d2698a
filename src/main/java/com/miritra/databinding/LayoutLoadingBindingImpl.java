/*
 * Shows or hides the root ConstraintLayout according to the isLoading flag. setIsLoading and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, unboxes the flag and passes it, together with the root, to visibleIf. The
 * progress bar is located by id only and has no binding of its own.
 */
package com.miritra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miritra.BR;
import com.miritra.R;
import com.miritra.shared.extensions.BindingUtilsKt;

public class LayoutLoadingBindingImpl extends LayoutLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress bar has no binding tag, so its id maps it to slot 1; the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full rebind, and bit 0 is kept for isLoading changes.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // Ids other than isLoading return false.
            if (BR.isLoading == variableId) {
                setIsLoading((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the flag, sets bit 0 under the lock, notifies observers of BR.isLoading and then
     * schedules a rebind.
     */
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        // Defaults to false, which is also what safeUnbox returns for a null flag, so a null flag
        // is passed on as false.
        boolean isLoadingBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {
            isLoadingBoolean = ViewDataBinding.safeUnbox(isLoading);
        }
        // Either bit triggers the update. After setIsLoading(true) the flags are 1 and visibleIf
        // gets true. After invalidateAll with no flag ever set, the flags are 2 and visibleIf gets
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtilsKt.visibleIf(this.mboundView0, isLoadingBoolean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
