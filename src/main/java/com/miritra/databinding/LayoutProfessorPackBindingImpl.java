/*
 * Binds an image drawable, a title and a description string to profImage, titleTxt and descTxt of
 * the pack layout. Each setter records its value, ORs one bit into mDirtyFlags under the object
 * lock and requests a rebind; executeBindings takes and clears the bits and writes only the views
 * whose input changed. The constructor takes its views from an eight-slot array produced by
 * mapBindings and invalidates everything so the first pass sets all three views. Whether title and
 * description are non-null is passed to visibleIf for the matching text view, and the description
 * is shown as plain text.
 */
package com.miritra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miritra.BR;
import com.miritra.R;

public class LayoutProfessorPackBindingImpl extends LayoutProfessorPackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigns slots 4 to 7 to the views found by id only; slots 0 to 3 are the root and the three
     * bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bubble_img, 4);
        sViewsWithIds.put(R.id.bubble_relative, 5);
        sViewsWithIds.put(R.id.left_apostrof, 6);
        sViewsWithIds.put(R.id.right_apostrof, 7);
    }

    /**
     * Slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1 image, 0x2 title, 0x4 description, 0x8 rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutProfessorPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: one more than the highest slot index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Zero local fields means nothing observable is watched, which onFieldChange reflects by
     * returning false.
     */
    private LayoutProfessorPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags used to find these views; setRootTag then attaches this binding to the
        // root.
        this.descTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profImage.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with the single rebind bit 0x8, which every
            // update mask includes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings zeroes the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than these three return false and leave the binding unchanged.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        // Only the flag update is locked; the field itself is assigned before the lock is taken.
        this.mImage = Image;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step lets setter calls made during the pass
        // queue a further pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable image = mImage;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        boolean descriptionNotNull = false;
        boolean titleNotNull = false;

        // Example: after setTitle alone, flags are 0x2; 0x2 & 0xa is non-zero, so titleNotNull is
        // computed and the title block runs.
        if ((dirtyFlags & 0xaL) != 0) {
            // read title != null
            titleNotNull = (title != null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read description != null
            descriptionNotNull = (description != null);
        }
        // 0xc is description (0x4) or full rebind; visibility and text always change together, and
        // a null description clears the text.
        if ((dirtyFlags & 0xcL) != 0) {
            com.miritra.shared.extensions.BindingUtilsKt.visibleIf(this.descTxt, descriptionNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTxt, description);
        }
        // 0x9 is image or full rebind; the drawable is passed to the adapter even when null.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.profImage, image);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.miritra.shared.extensions.BindingUtilsKt.visibleIf(this.titleTxt, titleNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, title);
        }
    }
}
