/*
 * Binds a fragment layout's views to a GameTutorialFragmentViewModel and a title string, passes
 * values into two included child bindings (toolbar and professor), and wires two buttons back to
 * the view model. Setters and observer callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, and refreshes only
 * the views whose inputs are marked. LiveData objects are observed through registration slots 0, 2
 * and 4, and the included bindings use field ids 1 and 3, so onFieldChange dispatches on these
 * five ids. The constructor ends with invalidateAll so that the first pass sets every view,
 * including the one-time listeners and image.
 */
package com.miritra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miritra.BR;
import com.miritra.R;

public class FragmentGameTutorialBindingImpl extends FragmentGameTutorialBinding implements com.miritra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds the included toolbar layout, bound into slot 5. The view in slot
        // 4 holds the included professor layout, bound into slot 6. 24 is the total size of the
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_game_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_game_toolbar});
        sIncludes.setIncludes(4, 
            new String[] {"layout_professor"},
            new int[] {6},
            new int[] {R.layout.layout_professor});
        // Views found by resource id rather than by tag fill slots 7 to 23; slots 0 to 6 come from
        // tags and includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.background_1, 8);
        sViewsWithIds.put(R.id.zoomView, 9);
        sViewsWithIds.put(R.id.zoom_constraint, 10);
        sViewsWithIds.put(R.id.btn_info, 11);
        sViewsWithIds.put(R.id.horizontal_recycler_view, 12);
        sViewsWithIds.put(R.id.vertical_recycler_view, 13);
        sViewsWithIds.put(R.id.boardView, 14);
        sViewsWithIds.put(R.id.arrow_img_a, 15);
        sViewsWithIds.put(R.id.arrow_img_b, 16);
        sViewsWithIds.put(R.id.arrow_img_c, 17);
        sViewsWithIds.put(R.id.controls_container, 18);
        sViewsWithIds.put(R.id.btn_notes, 19);
        sViewsWithIds.put(R.id.btn_reload, 20);
        sViewsWithIds.put(R.id.btn_tutorial_skip, 21);
        sViewsWithIds.put(R.id.error_msg, 22);
        sViewsWithIds.put(R.id.recycler_view, 23);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners are created once in the constructor with source ids 1 and 2 and attached in
     * executeBindings: id 1 goes to btnUndo and id 2 to btnCheck. _internalCallbackOnClick
     * switches on that id.
     */
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated tree under root and returns a 24-element array in which each
     * view or included binding sits at the slot given by sIncludes or sViewsWithIds.
     */
    public FragmentGameTutorialBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentGameTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching the ids 0 to 4 handled in
        // onFieldChange. Every other argument is a cast of one array slot, so a slot holding a
        // different view type fails here with ClassCastException.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.miritra.BoardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.miritra.databinding.LayoutProfessorBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.miritra.databinding.LayoutGameToolbarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.miritra.shared.ZoomView) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.btnCheck.setTag(null);
        this.btnUndo.setTag(null);
        this.disableView.setTag(null);
        // Registering the included bindings as contained ties them to this binding, so they can be
        // run from its executeBindings.
        setContainedBinding(this.layoutProfessorContainer);
        this.professorContainer.setTag(null);
        this.root.setTag(null);
        setContainedBinding(this.toolbarContainer);
        // setRootTag attaches this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.miritra.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.miritra.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the full-invalidation bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every mask tested in executeBindings (0xd5, 0xc1,
                // 0xd4, 0xc4, 0xa0) contains 0x80, so one full pass reads the view model, title
                // and drawable and sets the listeners. The child bindings keep their own flags, so
                // they are invalidated separately.
                mDirtyFlags = 0x80L;
        }
        toolbarContainer.invalidateAll();
        layoutProfessorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either included binding has changes not yet applied; the lock
        // guards only this binding's flags.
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
        // Ids other than title and viewModel return false so the caller knows the variable is not
        // part of this layout.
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
            // Bit 0x20 is tested only by mask 0xa0, so a title change refreshes just the toolbar
            // title and reads nothing from the view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.miritra.viewModel.GameTutorialFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 lies in masks 0xd5, 0xc1, 0xd4 and 0xc4, so swapping the view model
            // re-reads its description, show-next and show-hint LiveData and re-registers their
            // observers; the title block is not rerun.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to both included bindings, because LiveData observation in data
        // binding needs a lifecycle owner to deliver updates.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
        layoutProfessorContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 description, 2
        // show-next, 4 show-hint) or the id of an included binding (1 professor, 3 toolbar). An
        // unknown id returns false, so no rebind is requested.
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
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other fieldId
        // is ignored.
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being set marks fresh bits for the next pass instead of being lost.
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

        // 0xd5 combines description (0x1), show-next (0x4), show-hint (0x10), view model (0x40)
        // and full invalidation (0x80), so a title-only change (0x20) skips every view-model read.
        if (((dirtyFlags & 0xd5L) != 0)) {


                    if((dirtyFlags & 0xc1L) != 0) {

                            // read viewModel.descriptionLiveData
                            viewModelDescriptionLiveData = (viewModel != null) ? viewModel.getDescriptionLiveData() : null;
                            // Moves observer slot 0 to the current LiveData, or drops it when the
                            // view model is null, in which case the value read below stays null.
                            updateLiveDataRegistration(0, viewModelDescriptionLiveData);

                            if (viewModelDescriptionLiveData != null) {
                                // read viewModel.descriptionLiveData.getValue()
                                viewModelDescriptionLiveDataGetValue = viewModelDescriptionLiveData.getValue();
                            }
                    }
                    // Mask 0xd4 includes show-hint (0x10) because the hint result depends on
                    // show-next, so a hint change alone still re-reads show-next first.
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
                        // safeUnbox above turns a null show-next value into false. This check
                        // repeats the enclosing condition and records the branch in bit 0x200
                        // (true) or 0x100 (false). These two bits live only in the local copy and
                        // are never written back to mDirtyFlags.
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

        // The hint LiveData is read and registered in slot 4 only when show-next is true. For
        // example, show-next false sets 0x100, this block is skipped, and the hint result stays
        // false.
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
        // The professor image depends on no variable, so the drawable is resolved only on full
        // invalidation (0x80).
        if ((dirtyFlags & 0x80L) != 0) {

                    // read AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.watch_ad_prof)
                    layoutProfessorContainerAndroidDrawableWatchAdProf = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.watch_ad_prof);
        }
        // A null view model or a null LiveData value sends null as the description.
        if ((dirtyFlags & 0xc1L) != 0) {

                    layoutProfessorContainer.setDescription(viewModelDescriptionLiveDataGetValue);
        }
        // Passes the boxed value, which may be null, rather than the unboxed boolean. Mask 0xc4
        // omits the hint bit, so a hint change alone leaves the button setting untouched.
        if ((dirtyFlags & 0xc4L) != 0) {

                    layoutProfessorContainer.setShowButton(viewModelShowNextButtonLiveDataGetValue);
        }
        // Listeners and image are set only on full invalidation, since neither depends on the
        // title or the view model; the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

                this.btnCheck.setOnClickListener(mCallback2);
                this.btnUndo.setOnClickListener(mCallback1);
                this.layoutProfessorContainer.setImage(layoutProfessorContainerAndroidDrawableWatchAdProf);
        }
        // 0xa0 is title (0x20) plus full invalidation (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {

                    toolbarContainer.setTitle(title);
        }
        // visibleIf gets true only when show-next and show-hint are both true. Show-next true with
        // a null hint gives false, and show-next false gives false whatever the hint holds.
        if ((dirtyFlags & 0xd4L) != 0) {

                com.miritra.shared.extensions.BindingUtilsKt.visibleIf(this.disableView, viewModelShowHintLiveDataGetValueBoolean);
        }
        // The included bindings run after their variables are set above, so the title,
        // description, button flag and image apply in this same pass.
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



        // The click is dropped when no view model is set; source id 1 calls onUndoClick and id 2
        // calls onClickCheck.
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
