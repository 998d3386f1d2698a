/*
 * Binds the same tutorial fragment base binding to a layout of 23 slots that has no
 * zoom_constraint view, so null is passed for that view. It feeds a GameTutorialFragmentViewModel
 * and a title into the included toolbar and professor bindings and routes the undo and check
 * buttons to the view model. Changes from setters, LiveData observers (slots 0, 2, 4) and the
 * included bindings (ids 1, 3) only set bits in mDirtyFlags and request a rebind. executeBindings
 * then consumes those bits and updates only the affected views. invalidateAll must run from the
 * constructor so the first pass also sets listeners and the image.
 */
package com.miritra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miritra.BR;
import com.miritra.R;

public class FragmentGameTutorialBindingLandImpl extends FragmentGameTutorialBinding implements com.miritra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots in total. Slot 0 holds the toolbar include bound into slot 5, and slot 4 holds
        // the professor include bound into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_game_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_game_toolbar});
        sIncludes.setIncludes(4, 
            new String[] {"layout_professor"},
            new int[] {6},
            new int[] {R.layout.layout_professor});
        // Id-mapped views take slots 7 to 22. Compared with the 24-slot binding, zoom_constraint
        // has no slot here, and btn_tutorial_skip comes before controls_container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.background_1, 8);
        sViewsWithIds.put(R.id.zoomView, 9);
        sViewsWithIds.put(R.id.btn_info, 10);
        sViewsWithIds.put(R.id.horizontal_recycler_view, 11);
        sViewsWithIds.put(R.id.vertical_recycler_view, 12);
        sViewsWithIds.put(R.id.boardView, 13);
        sViewsWithIds.put(R.id.arrow_img_a, 14);
        sViewsWithIds.put(R.id.arrow_img_b, 15);
        sViewsWithIds.put(R.id.arrow_img_c, 16);
        sViewsWithIds.put(R.id.btn_tutorial_skip, 17);
        sViewsWithIds.put(R.id.controls_container, 18);
        sViewsWithIds.put(R.id.btn_notes, 19);
        sViewsWithIds.put(R.id.btn_reload, 20);
        sViewsWithIds.put(R.id.error_msg, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners get fixed source ids (1 for mCallback1, 2 for mCallback2) in the constructor.
     * executeBindings attaches mCallback1 to btnUndo and mCallback2 to btnCheck.
     */
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings fills a 23-element array from the view tree under root using the include and id
     * tables above.
     */
    public FragmentGameTutorialBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentGameTutorialBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields (ids 0 to 4 in onFieldChange). Each argument
        // casts one slot, and null is passed for the view this layout does not contain, so that
        // base-class field is null for this binding.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.miritra.BoardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.miritra.databinding.LayoutProfessorBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.miritra.databinding.LayoutGameToolbarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , null
            , (com.miritra.shared.ZoomView) bindings[9]
            );
        // Clears the tags by which mapBindings located these views.
        this.btnCheck.setTag(null);
        this.btnUndo.setTag(null);
        this.disableView.setTag(null);
        // Marks the professor and toolbar bindings as contained, so this binding can run their
        // pending bindings from its own executeBindings.
        setContainedBinding(this.layoutProfessorContainer);
        this.professorContainer.setTag(null);
        this.root.setTag(null);
        setContainedBinding(this.toolbarContainer);
        // Links this binding to its root view so it can be found from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.miritra.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.miritra.generated.callback.OnClickListener(this, 1);
        // Turns the all-ones initial flags into the single full-invalidation bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask checked in executeBindings, so this one bit forces
                // all reads, registrations, listeners and the image to be applied. The included
                // bindings hold separate flags and are invalidated on their own.
                mDirtyFlags = 0x80L;
        }
        toolbarContainer.invalidateAll();
        layoutProfessorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if own flags are nonzero or if either included binding reports pending work.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than title and viewModel return false.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.miritra.viewModel.GameTutorialFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Only mask 0xa0 tests 0x20, so a new title touches the toolbar title and nothing
            // else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.miritra.viewModel.GameTutorialFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in masks 0xd5, 0xc1, 0xd4 and 0xc4, so a new view model causes its three
            // LiveData values to be read again and their observer slots re-pointed. A null view
            // model yields null or false values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps LiveData observation in both included bindings tied to the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
        layoutProfessorContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 4 are the LiveData registration slots used in executeBindings; ids 1 and 3
        // are the included professor and toolbar bindings. Any other id yields false and no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescriptionLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutProfessorContainer((com.miritra.databinding.LayoutProfessorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowNextButtonLiveData((com.hadilq.liveevent.LiveEvent<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeToolbarContainer((com.miritra.databinding.LayoutGameToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelShowHintLiveData((com.hadilq.liveevent.LiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionLiveData, int fieldId) {
        // Sets bit 0x1 only when the whole object changed (BR._all); a change to a single property
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProfessorContainer(com.miritra.databinding.LayoutProfessorBinding LayoutProfessorContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNextButtonLiveData(com.hadilq.liveevent.LiveEvent<java.lang.Boolean> ViewModelShowNextButtonLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarContainer(com.miritra.databinding.LayoutGameToolbarBinding ToolbarContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHintLiveData(com.hadilq.liveevent.LiveEvent<java.lang.Boolean> ViewModelShowHintLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear under the lock lets changes made during this pass set new bits
        // that the next pass will handle.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionLiveData = null;
        com.hadilq.liveevent.LiveEvent<java.lang.Boolean> viewModelShowNextButtonLiveData = null;
        com.miritra.viewModel.GameTutorialFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelDescriptionLiveDataGetValue = null;
        boolean viewModelShowNextButtonLiveDataGetValueBoolean = false;
        android.graphics.drawable.Drawable layoutProfessorContainerAndroidDrawableWatchAdProf = null;
        boolean viewModelShowHintLiveDataGetValueBoolean = false;
        com.hadilq.liveevent.LiveEvent<java.lang.Boolean> viewModelShowHintLiveData = null;
        java.lang.Boolean viewModelShowNextButtonLiveDataGetValue = null;
        java.lang.Boolean viewModelShowHintLiveDataGetValue = null;

        // 0xd5 is 0x1 | 0x4 | 0x10 | 0x40 | 0x80. For example, a lone title change (0x20) misses
        // it, so no view-model getter is called.
        if (((dirtyFlags & 0xd5L) != 0)) {


                    if((dirtyFlags & 0xc1L) != 0) {

                            // read viewModel.descriptionLiveData
                            viewModelDescriptionLiveData = (viewModel != null) ? viewModel.getDescriptionLiveData() : null;
                            // Re-points observer slot 0 to the current description LiveData, or
                            // clears it when the view model is null.
                            updateLiveDataRegistration(0, viewModelDescriptionLiveData);

                            if (viewModelDescriptionLiveData != null) {
                                // read viewModel.descriptionLiveData.getValue()
                                viewModelDescriptionLiveDataGetValue = viewModelDescriptionLiveData.getValue();
                            }
                    }
                    // The hint bit 0x10 belongs to mask 0xd4 because the hint result is gated by
                    // show-next, so a hint change alone also re-reads show-next.
                    if((dirtyFlags & 0xd4L) != 0) {

                            // read viewModel.showNextButtonLiveData
                            viewModelShowNextButtonLiveData = (viewModel != null) ? viewModel.getShowNextButtonLiveData() : null;
                            updateLiveDataRegistration(2, viewModelShowNextButtonLiveData);

                            if (viewModelShowNextButtonLiveData != null) {
                                // read viewModel.showNextButtonLiveData.getValue()
                                viewModelShowNextButtonLiveDataGetValue = viewModelShowNextButtonLiveData.getValue();
                            }


                            // read safeUnbox(viewModel.showNextButtonLiveData.getValue())
                            viewModelShowNextButtonLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNextButtonLiveDataGetValue);
                        // safeUnbox maps a null show-next value to false. The branch taken is
                        // recorded in the local-only bits 0x200 (true) and 0x100 (false), which
                        // are never stored in mDirtyFlags.
                        if((dirtyFlags & 0xd4L) != 0) {
                            if(viewModelShowNextButtonLiveDataGetValueBoolean) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                    }
        }

        // Show-hint is read and registered in slot 4 only when show-next is true. With show-next
        // false, this block is skipped and the hint result remains false.
        if (((dirtyFlags & 0x200L) != 0)) {



                    // read viewModel.showHintLiveData
                    viewModelShowHintLiveData = (viewModel != null) ? viewModel.getShowHintLiveData() : null;

                    updateLiveDataRegistration(4, viewModelShowHintLiveData);


                    if (viewModelShowHintLiveData != null) {
                        // read viewModel.showHintLiveData.getValue()
                        viewModelShowHintLiveDataGetValue = viewModelShowHintLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.showHintLiveData.getValue())
                    viewModelShowHintLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHintLiveDataGetValue);
        }


        // read viewModelShowNextButtonLiveDataGetValueBoolean ? safeUnbox(viewModel.showHintLiveData.getValue()) : false
        viewModelShowHintLiveDataGetValueBoolean = ((dirtyFlags & 0xd4L) != 0) ? (viewModelShowNextButtonLiveDataGetValueBoolean) ? viewModelShowHintLiveDataGetValueBoolean : false : false;
        // The drawable is independent of all variables, so it is loaded only on full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

                    // read AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.watch_ad_prof)
                    layoutProfessorContainerAndroidDrawableWatchAdProf = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.watch_ad_prof);
        }
        // Description is null whenever the view model or its LiveData value is null.
        if ((dirtyFlags & 0xc1L) != 0) {

                    layoutProfessorContainer.setDescription(viewModelDescriptionLiveDataGetValue);
        }
        // Hands over the boxed, possibly null value. The mask lacks 0x10, so a hint-only change
        // does not resend it.
        if ((dirtyFlags & 0xc4L) != 0) {

                    layoutProfessorContainer.setShowButton(viewModelShowNextButtonLiveDataGetValue);
        }
        // These setters run only on full invalidation. Each listener looks up mViewModel when
        // clicked, so a later setViewModel needs no rewiring.
        if ((dirtyFlags & 0x80L) != 0) {

                this.btnCheck.setOnClickListener(mCallback2);
                this.btnUndo.setOnClickListener(mCallback1);
                this.layoutProfessorContainer.setImage(layoutProfessorContainerAndroidDrawableWatchAdProf);
        }
        // Title bit 0x20 or full invalidation 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {

                    toolbarContainer.setTitle(title);
        }
        // Passes true only when both show-next and show-hint are true. For example, show-next true
        // with hint false gives false, and show-next null unboxes to false, giving false.
        if ((dirtyFlags & 0xd4L) != 0) {

                com.miritra.shared.extensions.BindingUtilsKt.visibleIf(this.disableView, viewModelShowHintLiveDataGetValueBoolean);
        }
        // Runs the included bindings after their variables were set above, so those values reach
        // their views in this pass.
        executeBindingsOn(toolbarContainer);
        executeBindingsOn(layoutProfessorContainer);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.miritra.viewModel.GameTutorialFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Nothing happens without a view model. Source id 1 calls onUndoClick and id 2 calls
        // onClickCheck, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // undoButton's click listener
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUndoClick();
                }
                break;
            }
            case 2: {
                // checkButton's click listener
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickCheck();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.descriptionLiveData
        flag 1 (0x2L): layoutProfessorContainer
        flag 2 (0x4L): viewModel.showNextButtonLiveData
        flag 3 (0x8L): toolbarContainer
        flag 4 (0x10L): viewModel.showHintLiveData
        flag 5 (0x20L): title
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !viewModel.showNextButtonLiveData ? @android:bool/true : @android:bool/false
        flag 9 (0x200L): viewModel.showNextButtonLiveData ? @android:bool/true : @android:bool/false
    flag mapping end*/
}
