/*
 * Fills the challenge list item binding from the inflated view tree and keeps its views in step
 * with the isFromHome flag. The constructor maps ten view slots, wires the included list header
 * binding and calls invalidateAll. setIsFromHome and invalidateAll each set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the object lock to
 * decide which views to update. The included header is invalidated, given the lifecycle owner and
 * rebound together with this binding.
 */
package com.miritra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miritra.BR;
import com.miritra.R;

public class AdapterChallengeListItemBindingImpl extends AdapterChallengeListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the play button found by its binding tag, 2 the included
        // header inside the root, and 3 to 9 the views found by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_header"},
            new int[] {2},
            new int[] {R.layout.layout_list_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 3);
        sViewsWithIds.put(R.id.calendar, 4);
        sViewsWithIds.put(R.id.calendar_day, 5);
        sViewsWithIds.put(R.id.calendar_day_num, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.check_button_container, 8);
        sViewsWithIds.put(R.id.check_button, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.miritra.databinding.LayoutListHeaderBinding mboundView01;

    public AdapterChallengeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterChallengeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.miritra.databinding.LayoutListHeaderBinding) bindings[2];
        // Links the header to this binding as its container.
        setContainedBinding(this.mboundView01);
        this.playBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; executeBindings tests the mask 0x3, so this bit
                // also reruns the isFromHome-dependent views as well as the title.
                mDirtyFlags = 0x2L;
        }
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
        // A dirty header counts as pending even when this binding's own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isFromHome == variableId) {
            setIsFromHome((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFromHome(@Nullable java.lang.Boolean IsFromHome) {
        this.mIsFromHome = IsFromHome;
        synchronized(this) {
            // Bit 0x1 marks only the isFromHome-dependent views; the header title stays as it is,
            // because it is tied to bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFromHome);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFromHome = mIsFromHome;
        java.lang.String titlePreviousChallengesView3Resources0 = null;
        boolean notFromHome = false;
        android.graphics.drawable.Drawable playBtnBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null flag into false. With isFromHome null, the header is
                // shown and the play button gets light_blue_btn_play; with true, the header is
                // hidden and green_btn is used.
                boolean isFromHomeBoolean = ViewDataBinding.safeUnbox(isFromHome);
            if((dirtyFlags & 0x3L) != 0) {
                if(isFromHomeBoolean) {
                        // Bits 0x8 and 0x4 record which branch was taken, only in this local copy;
                        // no later check here reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the header is shown only outside the home screen
                notFromHome = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!isFromHomeBoolean));
                playBtnBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(playBtn.getContext(),
                        isFromHomeBoolean ? R.drawable.green_btn : R.drawable.light_blue_btn_play);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title string is loaded only on a full rebind, since no variable feeds it.
            titlePreviousChallengesView3Resources0 = getRoot().getResources().getString(R.string.title_previous_challenges);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.miritra.shared.extensions.BindingUtilsKt.visibleIf(this.mboundView01.getRoot(), notFromHome);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.playBtn, playBtnBackground);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title is set before executeBindingsOn so that the header's pass sees it.
            this.mboundView01.setTitle(titlePreviousChallengesView3Resources0);
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
