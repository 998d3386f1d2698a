/*
 * Copies three String variables into three text views, tracked by a 64-bit dirty mask. Each setter
 * stores its value, sets its own bit, notifies property listeners and schedules a rebind.
 * executeBindings then takes and clears the mask under the instance lock, and writes only the
 * views whose bit, or the full-refresh bit 0x8, is set. The constructor resolves all seven views
 * from the inflated tree and then calls invalidateAll, so the first pass writes every text view
 * even when no variable has been set.
 */
package com.miritra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miritra.BR;
import com.miritra.R;

public class FragmentPuzzleInfoBindingImpl extends FragmentPuzzleInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here must match the casts in the private constructor. If an index moves without
     * its cast, a field gets the wrong view or a ClassCastException is thrown.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root at 0 and the three bound texts at 1 to 3 are found by tag, the rest by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.puzzle_time, 4);
        sViewsWithIds.put(R.id.credit_container, 5);
        sViewsWithIds.put(R.id.credit, 6);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * The 7 passed to mapBindings is the slot count, one past the highest index, 6.
     */
    public FragmentPuzzleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPuzzleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[4]
            );
        // These tags were only needed so mapBindings could find the views, and they are cleared
        // once the views are held in fields. setRootTag then records this binding on the root so
        // it can be looked up from the view later.
        this.fullScreen.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone is enough: every view test in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A known id given a non-String value throws ClassCastException, while null passes the
        // cast. An unknown id changes nothing.
        boolean variableSet = true;
            // Ids other than description, professorQuote and title return false.
            if (BR.description == variableId) {
                setDescription((String) variable);
            }
            else if (BR.professorQuote == variableId) {
                setProfessorQuote((String) variable);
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
        // The value is stored before bit 0x1 is set under the lock, so a pass that takes the bit
        // reads this value or a later one.
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the description property only. The text view changes in the
        // scheduled pass.
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setProfessorQuote(@Nullable String ProfessorQuote) {
        this.mProfessorQuote = ProfessorQuote;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.professorQuote);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because super was given zero observed fields, so no field change can dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means a setter that runs during the
            // pass marks its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = mDescription;
        java.lang.String professorQuote = mProfessorQuote;
        java.lang.String title = mTitle;

        // Example: after setTitle alone the mask is 0x4. 0x4 & 0xc is nonzero, so the title view
        // is written, while 0x4 & 0x9 and 0x4 & 0xa are zero, so the other two views keep their
        // text.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, description);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, professorQuote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): professorQuote
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
