/*
 * Keeps the game play screen's views in step with the title variable and GameFragmentViewModel,
 * and routes two button clicks to the view model. Setters and LiveData change callbacks OR bits
 * into mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and
 * clears the flags, reads only the sources whose bits are set, re-registers LiveData observers,
 * and pushes values into the views and the two nested bindings. The nested toolbar and professor
 * bindings are invalidated, given the lifecycle owner and executed along with this one, and
 * hasPendingBindings also asks them.
 */
package com.miritra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miritra.BR;
import com.miritra.R;

/**
 * Implements Listener so the two OnClickListener wrappers can call _internalCallbackOnClick with
 * their source ids.
 */
public class FragmentGamePlayBindingImpl extends FragmentGamePlayBinding implements com.miritra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count; the includes occupy slots 4 and 5, with parents at slot 0
        // (root) and slot 3 (professorContainer).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_game_toolbar"},
            new int[] {4},
            new int[] {com.miritra.R.layout.layout_game_toolbar});
        sIncludes.setIncludes(3, 
            new String[] {"layout_professor"},
            new int[] {5},
            new int[] {com.miritra.R.layout.layout_professor});
        // Each id maps to the bindings[] index cast in the private constructor; for example,
        // error_msg is slot 17 and becomes errorMsg. Slots 1 and 2 (btnUndo, btnCheck) have no
        // entry here; like root and professorContainer, their tags are cleared in the constructor.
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
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback8 carries source id 2 (btnCheck) and mCallback7 carries source id 1 (btnUndo); both
     * call back into _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback7;

    public FragmentGamePlayBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills all 19 slots, including the two nested bindings
        // for the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentGamePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match the onFieldChange ids: 0 is the description LiveData, 1 the
        // professor binding, 2 the toolbar binding and 3 the show-hint LiveData.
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
        this.btnCheck.setTag(null);
        this.btnUndo.setTag(null);
        // Links the nested binding to this one so its rebinds are handled by this binding's pass.
        setContainedBinding(this.layoutProfessorContainer);
        this.professorContainer.setTag(null);
        this.root.setTag(null);
        setContainedBinding(this.toolbarContainer);
        setRootTag(root);
        // listeners
        mCallback8 = new com.miritra.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.miritra.generated.callback.OnClickListener(this, 1);
        // Sets 0x40 so the first pass also attaches the listeners and loads the professor image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, and 0x40 is part of every mask in
                // executeBindings (0x69, 0x61, 0x68, 0x50, 0x40), so this one bit forces a full
                // refresh. For example, 0x40 & 0x61 = 0x40, which is nonzero.
                mDirtyFlags = 0x40L;
        }
        // The nested bindings are invalidated too, because this binding's flags do not cover their
        // own views.
        toolbarContainer.invalidateAll();
        layoutProfessorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in a nested binding counts as pending here even when this binding's flags
        // are zero.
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
        // Dispatches by BR id; an unknown id changes nothing and returns false, so the caller can
        // tell the variable was not applied.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.miritra.viewModel.GameFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x50, so a title change updates just the toolbar
            // title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.miritra.viewModel.GameFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in 0x69, 0x61 and 0x68, so a new view model re-reads both LiveData
            // sources and re-registers observers on them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the nested bindings on the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
        layoutProfessorContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration; an id outside 0
        // to 3 returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescriptionLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutProfessorContainer((com.miritra.databinding.LayoutProfessorBinding) object, fieldId);
            case 2 :
                return onChangeToolbarContainer((com.miritra.databinding.LayoutGameToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelShowHintLiveData((com.hadilq.liveevent.LiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionLiveData, int fieldId) {
        // fieldId BR._all means the whole object changed. Changes to individual properties are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 appears only in masks 0x69 and 0x61, so a new description re-reads
                    // that LiveData and updates the professor description.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProfessorContainer(com.miritra.databinding.LayoutProfessorBinding LayoutProfessorContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings includes 0x2, so this bit only makes a pass run,
                    // and that pass still calls executeBindingsOn on both nested bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarContainer(com.miritra.databinding.LayoutGameToolbarBinding ToolbarContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // This is the toolbar counterpart; 0x4 likewise appears in no mask.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHintLiveData(com.hadilq.liveevent.LiveEvent<java.lang.Boolean> ViewModelShowHintLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 appears in masks 0x69 and 0x68, so a new show-hint value only
                    // re-evaluates professorContainer's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so every branch below uses the same snapshot.
        java.lang.String title = mTitle;
        java.lang.String viewModelDescriptionLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionLiveData = null;
        com.hadilq.liveevent.LiveEvent<java.lang.Boolean> viewModelShowHintLiveData = null;
        boolean viewModelShowHintLiveDataGetValue = false;
        java.lang.Boolean viewModelShowHintLiveDataValue = null;
        com.miritra.viewModel.GameFragmentViewModel viewModel = mViewModel;

        // 0x69 is the union of the two LiveData masks: 0x61 | 0x68.
        if ((dirtyFlags & 0x69L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionLiveData
                        viewModelDescriptionLiveData = viewModel.getDescriptionLiveData();
                    }
                    // Called even with null, so an earlier observer in slot 0 is dropped when the
                    // view model or its LiveData goes away.
                    updateLiveDataRegistration(0, viewModelDescriptionLiveData);


                    if (viewModelDescriptionLiveData != null) {
                        // read viewModel.descriptionLiveData.getValue()
                        viewModelDescriptionLiveDataGetValue = viewModelDescriptionLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHintLiveData
                        viewModelShowHintLiveData = viewModel.getShowHintLiveData();
                    }
                    // The same re-registration rule applies to slot 3 for the show-hint source.
                    updateLiveDataRegistration(3, viewModelShowHintLiveData);


                    if (viewModelShowHintLiveData != null) {
                        // read viewModel.showHintLiveData.getValue()
                        viewModelShowHintLiveDataValue = viewModelShowHintLiveData.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so with no view model or no
                    // value, visibleIf receives false.
                    viewModelShowHintLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHintLiveDataValue);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This setup runs on the 0x40 pass only, because the listeners and the professor image
            // depend on no variable.
            this.btnCheck.setOnClickListener(mCallback8);
            this.btnUndo.setOnClickListener(mCallback7);
            this.layoutProfessorContainer.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.watch_ad_prof));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null description is passed through when there is no view model or the LiveData
            // holds no value.
            this.layoutProfessorContainer.setDescription(viewModelDescriptionLiveDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.miritra.shared.extensions.BindingUtilsKt.visibleIf(this.professorContainer, viewModelShowHintLiveDataGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.toolbarContainer.setTitle(title);
        }
        // The nested bindings run after this pass has pushed title, image and description into
        // them, so they apply those values in this same pass.
        executeBindingsOn(toolbarContainer);
        executeBindingsOn(layoutProfessorContainer);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 is mCallback8 on btnCheck; the view model is read at click time, so a
            // click with none set is ignored.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.miritra.viewModel.GameFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickCheck();
                }
                break;
            }
            // Source id 1 is mCallback7 on btnUndo, and it follows the same null rule.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.miritra.viewModel.GameFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUndoClick();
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
        flag 2 (0x4L): toolbarContainer
        flag 3 (0x8L): viewModel.showHintLiveData
        flag 4 (0x10L): title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
