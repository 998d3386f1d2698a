/*
 * Binds a pack screen: description and image go to the included professor binding, and title goes
 * to the toolbar binding. Each setter stores its value, raises its bit in mDirtyFlags and
 * schedules a rebind. executeBindings takes and clears the bits, pushes the values whose bits are
 * set, then runs both children's pending passes. Bit 0x8 marks a full refresh and is set by
 * invalidateAll from the constructor, so the first pass pushes all three values even when they are
 * null.
 */
package com.miritra.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.miritra.BR;
import com.miritra.R;

public class FragmentPackBindingImpl extends FragmentPackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit directly under the root at 0: the toolbar in slot 1, the professor in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_professor_pack"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_professor_pack});
        sViewsWithIds = new SparseIntArray();
        // The list follows the root and the two includes, taking slot 3 of the four passed to
        // mapBindings.
        sViewsWithIds.put(R.id.standard_recycler_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.miritra.databinding.LayoutProfessorPackBinding mboundView01;

    public FragmentPackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are the list (slot 3) then the toolbar (slot 1).
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (LayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.miritra.databinding.LayoutProfessorPackBinding) bindings[2];
        // Both included bindings are registered as contained, so their rebinds join this pass.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.toolbarContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces every bit, the all-ones start value included, with the
                // full-refresh bit; both children are invalidated as well.
                mDirtyFlags = 0x8L;
        }
        toolbarContainer.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The screen counts as pending while either child still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
            // Ids other than description, image and title return false.
            if (BR.description == variableId) {
                setDescription((String) variable);
            }
            else if (BR.image == variableId) {
                // A value that is not a Drawable fails the cast with ClassCastException.
                setImage((Drawable) variable);
            }
            else if (BR.title == variableId) {
                setTitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setImage(@Nullable Drawable Image) {
        // The drawable is stored before the bit is raised, so a pass that sees the bit reads the
        // new drawable.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
        // Both children follow this screen's lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a setter that runs mid-pass is not lost; its bit survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = mDescription;
        android.graphics.drawable.Drawable image = mImage;
        java.lang.String title = mTitle;

        // Each mask pairs a value's bit with 0x8. After setImage alone the bits are 0x2: 0x2 & 0x9
        // is 0, 0x2 & 0xa is 2, and 0x2 & 0xc is 0, so only the image is pushed.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView01.setDescription(description);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView01.setImage(image);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The pack's title is shown in the toolbar.
            this.toolbarContainer.setTitle(title);
        }
        // The children run after receiving the values, so those values reach their views in this
        // same pass.
        executeBindingsOn(toolbarContainer);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): image
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
