/*
 * Binds the landscape well-done screen. The constructor maps the inflated view tree into a 21-slot
 * array, hands the views to the superclass, keeps the root layout and the binding of an included
 * professor layout, and then invalidates everything. Rebinding runs through a single dirty bit.
 * When that bit is set, executeBindings pushes a fixed title, description and drawable from
 * resources into the included binding, then runs that binding's own pending work. The image,
 * description and title setters only store values, so what the included layout shows comes from
 * resources, not from these setters.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.miritra.BR;
import com.miritra.R;

public class FragmentWellDoneBindingLandImpl extends FragmentWellDoneBinding  {

    /**
     * Describes the include: the view in slot 1 holds an include of layout_professor, and that
     * layout's binding is stored in slot 2 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 21 matches the size passed to mapBindings: the root is at 0, the container at
        // 1, the included binding at 2 and the id-mapped views at 3 through 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_professor"},
            new int[] {2},
            new int[] {com.miritra.R.layout.layout_professor});
        // Maps view ids to their slots in the bindings array. This lets views without a binding
        // tag still be handed to the superclass constructor by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.miritra.R.id.credit_container, 3);
        sViewsWithIds.put(com.miritra.R.id.credit, 4);
        sViewsWithIds.put(com.miritra.R.id.imageView, 5);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_horizontal_guideline3, 6);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_info_parent_layout, 7);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_you_text, 8);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_user_info_time_icon, 9);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_user_info_time_count, 10);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_prof_text, 11);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_professor_info_time_icon, 12);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_professor_info_time_count, 13);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_horizontal_line_view, 14);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_points_count, 15);
        sViewsWithIds.put(com.miritra.R.id.share_container, 16);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_share_fb_btn, 17);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_leaderboards_btn, 18);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_suggest_puzzle_btn, 19);
        sViewsWithIds.put(com.miritra.R.id.fragment_well_done_continue_btn, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final com.miritra.databinding.LayoutProfessorBinding mboundView1;

    /**
     * mapBindings walks the root's tree once and returns the array that the private constructor
     * unpacks. The size 21 must stay in step with the highest index used, which is 20.
     */
    public FragmentWellDoneBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentWellDoneBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so each index here must
        // match the slot given in the static tables, and one view parameter receives null. The 0
        // is the count of observable local fields, which is why onFieldChange has nothing to
        // watch.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[20]
            , null
            , (Guideline) bindings[6]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (AppCompatImageView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[10]
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[16]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag used for binding lookup leaves the root untagged once it has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.miritra.databinding.LayoutProfessorBinding) bindings[2];
        // Registers the included binding as a child so that this binding's rebind cycle reaches
        // it.
        setContainedBinding(this.mboundView1);
        this.professorContainer.setTag(null);
        // setRootTag links the root to this binding so that later lookups for the same root return
        // it.
        setRootTag(root);
        // The field initializer has already set every dirty bit; this call narrows the state to
        // bit 3 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets only bit 3 (0x8), the bit executeBindings tests, and also invalidates the included
     * binding so its values are reapplied. Example: after this call mDirtyFlags is 8 and
     * hasPendingBindings returns true.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work when this binding has dirty bits or when the included binding has pending
     * bindings of its own. The child is checked outside this lock because its flags live in the
     * child object.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id. A value of the wrong runtime type for a known id fails at the cast with
     * a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Only stores the drawable: no dirty bit is set, no rebind is requested, and executeBindings
     * does not read this field.
     */
    @Override
    public void setImage(@Nullable Drawable Image) {
        this.mImage = Image;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    /**
     * Passes the owner on to the included binding so that both share the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reads and clears the flags under the lock, so a setter running at the same time marks a
     * fresh bit for the next pass. With flags of 0x8, the three resource values go to the included
     * binding; with 0 they are skipped. executeBindingsOn then runs the child's pending bindings
     * in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Strings and the drawable are looked up through the root view's context at bind time,
            // so they follow its current configuration.
            this.mboundView1.setDescription(getRoot().getResources().getString(R.string.complete_prof_description_well_done));
            this.mboundView1.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.game_win_prof));
            this.mboundView1.setTitle(getRoot().getResources().getString(R.string.complete_prof_title_well_done));
        }
        executeBindingsOn(mboundView1);
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is no change to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
