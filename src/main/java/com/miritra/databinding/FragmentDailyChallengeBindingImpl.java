/*
 * Builds the daily challenge binding and pushes isLoading into an included loading layout. The
 * static tables place the loading include, the toolbar include and the two lists in a six-slot
 * array. The constructor registers both included bindings as children and calls invalidateAll,
 * which marks this binding and both children dirty. setIsLoading stores the value, sets bit 0x1
 * and requests a pass. executeBindings copies and resets the flags under the lock, forwards
 * isLoading when bit 0x1 or 0x2 is set, sets the toolbar title on 0x2, then runs the children's
 * own passes.
 */
package com.miritra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.miritra.BR;
import com.miritra.R;

public class FragmentDailyChallengeBindingImpl extends FragmentDailyChallengeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, content column 1, toolbar include 2, loading include 3, standard list
        // 4 and graduation list 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The loading overlay is included under the root at 0 (slot 3); the toolbar under the
        // content column at 1 (slot 2).
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {3},
            new int[] {R.layout.layout_loading});
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.standard_recycler_view, 4);
        sViewsWithIds.put(R.id.graduation_recycler_view, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final com.miritra.databinding.LayoutLoadingBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentDailyChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDailyChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The graduation list (slot 5) comes before the standard list (slot 4) to follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (LayoutToolbarBinding) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.miritra.databinding.LayoutLoadingBinding) bindings[3];
        // As a registered child, the included binding has its pass run from this binding's pass
        // through executeBindingsOn.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The toolbar binding is only reachable through the base field, so it is registered after
        // super has stored it.
        setContainedBinding(this.toolbarContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set only here, so the toolbar title is rewritten after invalidateAll
                // but never because of setIsLoading.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the children too makes the next pass rebind every included view as well.
        toolbarContainer.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child bindings count as pending, so this stays true until both included layouts have run
        // their passes.
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids other than isLoading return false.
            if (BR.isLoading == variableId) {
                // A value that is not a Boolean throws ClassCastException here; null passes the
                // cast and is stored.
                setIsLoading((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // OR keeps bit 0x2 set if the first pass has not run yet.
            mDirtyFlags |= 0x1L;
        }
        // Listeners added with addOnPropertyChangedCallback are told at once; the views only
        // change on the scheduled pass.
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so their scheduled passes wait on the same lifecycle as
        // this binding.
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset happen under one lock, so a setIsLoading call during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;

        // 0x3 covers both bits. After construction the flags are 0x2, so the loading layout gets
        // the still-null value; after setIsLoading(true) they are 0x1, so it gets true.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The toolbar title is a fixed string, set on the first pass only.
            this.toolbarContainer.setTitle(getRoot().getResources().getString(R.string.daily_challenge_toolbar_title));
        }
        // The children run after the values above were set, so their views show those values in
        // this same pass.
        executeBindingsOn(toolbarContainer);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
