/*
 * Binds an image drawable, a title string, a nullable Boolean and a description string to the
 * views of a ConstraintLayout-rooted layout. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The constructor resolves its views
 * from a nine-slot array filled by mapBindings, then calls invalidateAll so the first pass writes
 * every bound view. The description is parsed as HTML, and whether title and description are
 * non-null is passed to visibleIf for their text views.
 */
package com.miritra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miritra.BR;
import com.miritra.R;

public class LayoutProfessorBindingImpl extends LayoutProfessorBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the four views that have an id but no binding expression in slots 5 to 8 of the
     * bindings array; slots 0 to 4 hold the root and the views located by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bubble_img, 5);
        sViewsWithIds.put(R.id.bubble_relative, 6);
        sViewsWithIds.put(R.id.left_apostrof, 7);
        sViewsWithIds.put(R.id.right_apostrof, 8);
    }

    /**
     * Root view from slot 0, kept so its tag can be cleared; no binding expression writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks for 9 slots, one past the highest index 8 used in sViewsWithIds.
     */
    public LayoutProfessorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * A local field count of 0 tells ViewDataBinding that no observable model fields are watched,
     * which is why onFieldChange can simply return false.
     */
    private LayoutProfessorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views; setRootTag then marks the
        // root with this binding instance.
        this.descTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        this.profImage.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag word with the single rebind-everything bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough, because every view update's mask in executeBindings includes
            // it, for example 0x12 for the title.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not use; a value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.showButton == variableId) {
            setShowButton((java.lang.Boolean) variable);
        } else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        // The value is written before the bit is set and outside the lock; the lock guards only
        // mDirtyFlags against the read-and-clear in executeBindings.
        this.mImage = Image;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers registered on this binding, and requestRebind
        // schedules executeBindings instead of running it here.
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
    public void setShowButton(@Nullable java.lang.Boolean ShowButton) {
        // Null is accepted here and later unboxed as false.
        this.mShowButton = ShowButton;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showButton);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and zero under one lock, so a setter that runs during this pass sets a fresh
        // bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable image = mImage;
        java.lang.Boolean showButton = mShowButton;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        boolean titleNotNull = false;
        boolean showButtonBoolean = false;
        boolean descriptionNotNull = false;
        android.text.Spanned descriptionHtml = null;

        // Example: after setTitle only, the flags are 0x2; 0x2 & 0x12 is non-zero, so the title
        // block runs, while 0x2 & 0x14 and 0x2 & 0x18 are zero, leaving nextBtn and descTxt as
        // they were.
        if ((dirtyFlags & 0x12L) != 0) {
            // read title != null
            titleNotNull = (title != null);
        }
        // safeUnbox turns a null showButton into false, so the button is passed false until a
        // non-null true is set.
        if ((dirtyFlags & 0x14L) != 0) {
            // read showButton.booleanValue()
            showButtonBoolean = ViewDataBinding.safeUnbox(showButton);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read description != null
            descriptionNotNull = (description != null);
            // 0x20: description is parsed as HTML, 0x40: no description
            if (descriptionNotNull) {
                // These extra bits exist only in the local copy and never reach mDirtyFlags; they
                // decide below whether fromHtml runs.
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        // Reached only for a non-null description, so fromHtml never gets null; for a null
        // description descriptionHtml stays null and the text is cleared.
        if ((dirtyFlags & 0x20L) != 0) {
            // read Html.fromHtml(description)
            descriptionHtml = android.text.Html.fromHtml(description);
        }
        // Visibility and text share the 0x18 mask, so they always change together.
        if ((dirtyFlags & 0x18L) != 0) {
            com.miritra.shared.extensions.BindingUtilsKt.visibleIf(this.descTxt, descriptionNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTxt, descriptionHtml);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.miritra.shared.extensions.BindingUtilsKt.visibleIf(this.nextBtn, showButtonBoolean);
        }
        // 0x11 is image or full rebind; a null image is handed to the adapter unchanged.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.profImage, image);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.miritra.shared.extensions.BindingUtilsKt.visibleIf(this.titleTxt, titleNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, title);
        }
    }

    // 0x1 image, 0x2 title, 0x4 showButton, 0x8 description, 0x10 rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
