/*
 * Connects the landscape game-play layout to a GameFragmentViewModel and a title string. A bit
 * mask of dirty flags decides which views to refresh on each pass. Setters and LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * the mask, reads the view model's description and hint LiveData, and pushes the values into the
 * views and into the two included toolbar and professor bindings. One click listener type serves
 * both the undo and the check buttons, and its numeric source id routes each click back to the
 * view model.
 */
package com.miritra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.miritra.BR;
import com.miritra.R;
import com.miritra.shared.extensions.BindingUtilsKt;

public class FragmentGamePlayBindingLandImpl extends FragmentGamePlayBinding implements com.miritra.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 (the root) holds the toolbar binding at slot 4, and slot 3 holds the professor
     * binding at slot 5; the 19 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 6 to 18. Slots 0 to 3 are absent because mapBindings finds
     * those views through the layout's binding tags, which is why the constructor clears their
     * tags afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                19);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_game_toolbar"},
                new int[]{4},
                new int[]{R.layout.layout_game_toolbar});
        sIncludes.setIncludes(
                3,
                new String[]{"layout_professor"},
                new int[]{5},
                new int[]{R.layout.layout_professor});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 6);
        sViewsWithIds.put(R.id.background_1, 7);
        sViewsWithIds.put(R.id.zoomView, 8);
        sViewsWithIds.put(R.id.btn_info, 9);
        sViewsWithIds.put(R.id.horizontal_recycler_view, 10);
        sViewsWithIds.put(R.id.vertical_recycler_view, 11);
        sViewsWithIds.put(R.id.boardView, 12);
        sViewsWithIds.put(R.id.arrow_img_a, 13);
        sViewsWithIds.put(R.id.controls_container, 14);
        sViewsWithIds.put(R.id.btn_notes, 15);
        sViewsWithIds.put(R.id.btn_reload, 16);
        sViewsWithIds.put(R.id.error_msg, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }

    /**
     * Source id 2, which _internalCallbackOnClick sends to onClickCheck; it is attached to
     * btnCheck.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Source id 1, which _internalCallbackOnClick sends to onUndoClick; it is attached to btnUndo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Pending-change bits: 0x1 description LiveData, 0x2 professor binding, 0x4 toolbar binding,
     * 0x8 hint LiveData, 0x10 title, 0x20 view model, 0x40 full rebind. It starts as all ones, so
     * everything counts as dirty until the first executeBindings clears it. Each later write
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentGamePlayBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills 19 slots, indexed as in sIncludes and
        // sViewsWithIds. The private constructor then casts those slots into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentGamePlayBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one for each case in onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.miritra.BoardView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.miritra.databinding.LayoutProfessorBinding) bindings[5]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.miritra.databinding.LayoutGameToolbarBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.miritra.shared.ZoomView) bindings[8]
        );
        // Clearing the tags on slots 0 to 3 removes the binding markers that mapBindings used to
        // find those views.
        this.btnCheck.setTag(null);
        this.btnUndo.setTag(null);
        // Makes this binding the container of the included binding, so rebind requests from the
        // included binding go through this one.
        setContainedBinding(this.layoutProfessorContainer);
        this.professorContainer.setTag(null);
        this.root.setTag(null);
        setContainedBinding(this.toolbarContainer);
        setRootTag(root);
        // The listeners exist before invalidateAll runs, so the first pass, driven by flag 0x40,
        // can attach them to the buttons.
        mCallback6 = new com.miritra.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.miritra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x40 alone is enough because every mask tested in
            // executeBindings includes it, so all values are recomputed.
            mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated separately
        // or their views would keep stale values.
        toolbarContainer.invalidateAll();
        layoutProfessorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's own mask; the included bindings are asked separately
        // afterwards.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        if (layoutProfessorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than title and viewModel are ignored and reported as not set.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.miritra.viewModel.GameFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Among the masks tested in executeBindings, only 0x50 includes bit 0x10, so a title
            // change refreshes just the toolbar title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.miritra.viewModel.GameFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in masks 0x61 and 0x68, so a new view model causes both of its LiveData
            // fields to be re-read and their observers re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe LiveData with the same owner as this one.
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
        layoutProfessorContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot used at registration: 0 is the description LiveData and 3
        // is the hint LiveData, while 1 and 2 are the included bindings. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDescriptionLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeLayoutProfessorContainer((com.miritra.databinding.LayoutProfessorBinding) object, fieldId);
            case 2:
                return onChangeToolbarContainer((com.miritra.databinding.LayoutGameToolbarBinding) object, fieldId);
            case 3:
                return onChangeViewModelShowHintLiveData((com.hadilq.liveevent.LiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1, which masks 0x61 and 0x69 pick up, so the next pass re-reads the description.
     */
    private boolean onChangeViewModelDescriptionLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionLiveData, int fieldId) {
        // A fieldId of BR._all means the whole object changed. Other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutProfessorContainer(com.miritra.databinding.LayoutProfessorBinding LayoutProfessorContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarContainer(com.miritra.databinding.LayoutGameToolbarBinding ToolbarContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8, which mask 0x68 picks up, so the next pass re-reads the hint value and updates
     * the professor container.
     */
    private boolean onChangeViewModelShowHintLiveData(com.hadilq.liveevent.LiveEvent<java.lang.Boolean> ViewModelShowHintLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionLiveData = null;
        com.miritra.viewModel.GameFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelDescriptionLiveGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowHintLiveDataGetValue = false;
        com.hadilq.liveevent.LiveEvent<java.lang.Boolean> viewModelShowHintLiveData = null;
        java.lang.Boolean viewModelShowHintLiveDataGetValue = null;

        // 0x69 is the union of 0x61 and 0x68, so the view model is not read at all when only the
        // title (0x10) or an included binding changed.
        if ((dirtyFlags & 0x69L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.descriptionLiveData
                        viewModelDescriptionLiveData = viewModel.getDescriptionLiveData();
                    }
                // Moves the slot 0 observer to the current LiveData. When the view model is null,
                // passing null drops the old registration, so a replaced view model no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, viewModelDescriptionLiveData);


                    // The description stays null when the view model or its LiveData is null, and
                    // that null is still passed to the professor layout.
                    if (viewModelDescriptionLiveData != null) {
                        // read viewModel.descriptionLiveData.getValue()
                        viewModelDescriptionLiveGetValue = viewModelDescriptionLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHintLiveData
                        viewModelShowHintLiveData = viewModel.getShowHintLiveData();
                    }
                updateLiveDataRegistration(3, viewModelShowHintLiveData);


                    if (viewModelShowHintLiveData != null) {
                        // read viewModel.showHintLiveData.getValue()
                        viewModelShowHintLiveDataGetValue = viewModelShowHintLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHintLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowHintLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHintLiveDataGetValue);
            }
        }
        // Runs only on the first pass and after invalidateAll, because the listeners and the
        // professor image do not depend on either variable.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnCheck.setOnClickListener(mCallback6);
            this.btnUndo.setOnClickListener(mCallback5);
            this.layoutProfessorContainer.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.watch_ad_prof));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.layoutProfessorContainer.setDescription(viewModelDescriptionLiveGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingUtilsKt.visibleIf(this.professorContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelShowHintLiveDataGetValue);
        }
        // Example: after only setTitle the mask is 0x10. 0x10 & 0x50 is nonzero while 0x10 & 0x69
        // is zero, so this is the only masked step that runs.
        if ((dirtyFlags & 0x50L) != 0) {

            this.toolbarContainer.setTitle(title);
        }
        // Runs the included bindings' pending work after their variables were set above, so the
        // new title, description and image appear in the same pass.
        executeBindingsOn(toolbarContainer);
        executeBindingsOn(layoutProfessorContainer);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.miritra.viewModel.GameFragmentViewModel viewModel = mViewModel;
        // viewModel.onUndoClick()
        if (sourceId == 1) {

            // With no view model set, the click does nothing; source ids other than 1 and 2 are
            // ignored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onUndoClick();
            }
        } else
            // viewModel.onClickCheck()
            if (sourceId == 2) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickCheck();
                }
            }
    }
}
