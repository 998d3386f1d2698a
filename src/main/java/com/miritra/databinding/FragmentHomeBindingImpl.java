/*
 * Binds the home screen: title, description and isLoading are pushed into two included child
 * bindings, while the toolbar title and the professor image come from fixed resources. A setter
 * stores its value, raises one bit in mDirtyFlags and schedules a rebind. executeBindings later
 * takes and clears the bits, pushes only the values whose bits are set, then runs each child's
 * pending pass. Bit 0x8 marks a full refresh and is set by invalidateAll, which the constructor
 * calls, so the first pass sends every value, null included, along with the fixed resources.
 */
package com.miritra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.miritra.BR;
import com.miritra.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The loading overlay is included under the root at 0 (slot 4); the toolbar and the
        // professor are included under the header at 1 (slots 2 and 3).
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {4},
            new int[] {R.layout.layout_loading});
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar", "layout_professor_horizontal"},
            new int[] {2, 3},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_professor_horizontal});
        // The id-found views take slots 5 to 9, after the five slots used by the root, the header
        // and the three includes; the count 10 passed to mapBindings covers all of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_alpha_layout, 5);
        sViewsWithIds.put(R.id.standard_recycler_view, 6);
        sViewsWithIds.put(R.id.graduation_recycler_view, 7);
        sViewsWithIds.put(R.id.transparent_view, 8);
        sViewsWithIds.put(R.id.arrow_img, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final com.miritra.databinding.LayoutLoadingBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final com.miritra.databinding.LayoutProfessorHorizontalBinding mboundView11;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: arrow 9,
        // graduation list 7, standard list 6, toolbar 2, top layer 5, transparent view 8.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[9]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            , (LayoutToolbarBinding) bindings[2]
            , (FrameLayout) bindings[5]
            , (View) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.miritra.databinding.LayoutLoadingBinding) bindings[4];
        // Registering each included binding as contained ties its rebinds to this parent's pass.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.miritra.databinding.LayoutProfessorHorizontalBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.toolbarContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than adding to them, so even the all-ones start
                // value is reduced to the full-refresh bit. The children are invalidated too, so
                // their own values are reapplied.
                mDirtyFlags = 0x8L;
        }
        toolbarContainer.invalidateAll();
        mboundView11.invalidateAll();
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
        // Pending work in any child counts as pending for the screen, because executeBindings
        // drives the children.
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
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
            // Ids other than description, isLoading and title return false.
            if (BR.description == variableId) {
                // A value of the wrong type fails the cast with ClassCastException.
                setDescription((String) variable);
            }
            else if (BR.isLoading == variableId) {
                setIsLoading((Boolean) variable);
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
        // The value is stored before its bit is raised, so a pass that sees the bit also sees the
        // new value.
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views update only on the scheduled pass.
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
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
        // Each child gets the same owner, so its bindings follow this screen's lifecycle.
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A setter that runs during this pass
        // therefore raises a fresh bit and earns another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = mDescription;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String title = mTitle;

        // Each mask is the value's own bit plus 0x8. For example, after only setTitle the bits are
        // 0x4: 0x4 & 0x9 and 0x4 & 0xa are 0, while 0x4 & 0xc is 4, so only the title is pushed.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView11.setDescription(description);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView01.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView11.setTitle(title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Fixed values, set on the first pass only.
            this.mboundView11.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.home_prof_img));
            this.toolbarContainer.setTitle(getRoot().getResources().getString(R.string.home_toolbar_title));
        }
        // The children run after the values are pushed, so the values they just received reach
        // their views in this same pass.
        executeBindingsOn(toolbarContainer);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
