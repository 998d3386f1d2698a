/*
 * Feeds the well-done dialog's three variables into an included professor layout binding, which it
 * holds privately. The constructor maps 22 slots from the inflated tree, registers that binding as
 * contained and invalidates, and each setter marks one bit and schedules a rebind. executeBindings
 * takes and clears the mask and passes on only the values whose bit, or the full-refresh bit 0x8,
 * is set. It then runs the included binding's pending work in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the included binding.
 */
package com.miritra.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.miritra.BR;

public class FragmentWellDoneBindingImpl extends FragmentWellDoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: the landscape layout's 21 plus the portrait-only guideline at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits under view 1, the professor frame, and its binding goes in slot 2. The
        // frame itself keeps slot 1 as a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"layout_professor"},
            new int[] {2},
            new int[] {com.miritra.R.layout.layout_professor});
        // Ids map to slots 3 to 21. Each slot number must match its cast in the private
        // constructor's super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.miritra.R.id.credit_container, 3);
        sViewsWithIds.put(com.miritra.R.id.credit, 4);
        sViewsWithIds.put(com.miritra.R.id.imageView, 5);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_horizontal_guideline, 6);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_horizontal_guideline3, 7);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_info_parent_layout, 8);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_you_text, 9);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_user_info_time_icon, 10);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_user_info_time_count, 11);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_prof_text, 12);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_professor_info_time_icon, 13);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_professor_info_time_count, 14);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_horizontal_line_view, 15);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_points_count, 16);
        sViewsWithIds.put(com.miritra.R.id.share_container, 17);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_share_fb_btn, 18);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_leaderboards_btn, 19);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_suggest_puzzle_btn, 20);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_continue_btn, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final com.miritra.databinding.LayoutProfessorBinding mboundView1;

    public FragmentWellDoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, one past the highest index, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentWellDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the one cast into the @Nullable guideline field. Every other slot here fills a
        // @NonNull field.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[21]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (AppCompatImageView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[11]
            , (AppCompatImageView) bindings[10]
            , (TextView) bindings[9]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[17]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds a binding, not a view, so it has no tag to clear. The tag on the frame
        // around it, slot 1, is cleared below instead.
        this.mboundView1 = (com.miritra.databinding.LayoutProfessorBinding) bindings[2];
        // Marks the professor binding as contained by this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView1);
        this.professorContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and every forwarding test includes it, so all three values
                // are passed on in the next pass.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own views are rewritten in that same
        // pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if the included binding has dirty bits, even when this mask is
        // zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false and changes nothing. A non-Drawable for image, or a
        // non-String for description or title, throws ClassCastException.
        boolean variableSet = true;
            // Ids other than image, description and title return false.
            if (BR.image == variableId) {
                setImage((Drawable) variable);
            }
            else if (BR.description == variableId) {
                setDescription((String) variable);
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
    public void setImage(@Nullable Drawable Image) {
        // Stored before bit 0x1 is set under the lock, so a pass that takes the bit reads this
        // image or a later one.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the image property only. The professor binding gets the value in
        // executeBindings.
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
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
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask in the locked step means a setter that runs while values are being
            // forwarded marks its bit again for the next pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable image = mImage;
        java.lang.String description = mDescription;
        java.lang.String title = mTitle;

        // Unlike the landscape binding, the portrait one passes the values set from code on to
        // the professor layout.
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: after setImage alone the mask is 0x1. 0x1 & 0x9 is nonzero, so the image is
            // forwarded, while 0x1 & 0xa and 0x1 & 0xc are zero, so description and title are not
            // passed again.
            this.mboundView1.setImage(image);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setDescription(description);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setTitle(title);
        }
        // Runs after the three setters, so the included binding writes the values handed over in
        // this pass instead of waiting for a later one.
        executeBindingsOn(mboundView1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so no field change can reach here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): description
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
