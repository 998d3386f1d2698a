/*
 * Declares the view references and two bindable variables, a GameTutorialFragmentViewModel and a
 * title, for the fragment_game_tutorial layout, and leaves the variable setters abstract. Callers
 * get an instance through the static inflate or bind methods, which pass that layout id to
 * ViewDataBinding so it can supply the concrete binding. The constructor receives each view
 * already located in the layout and stores it in a final field. The getters only read mViewModel
 * and mTitle, and nothing in this class writes either field.
 */
package com.miritra.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miritra.BoardView;
import com.miritra.R;

public abstract class FragmentGameTutorialBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowImgA;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowImgB;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowImgC;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView background;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView background1;
    @NonNull
    public final BoardView boardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnCheck;
    @NonNull
    public final RelativeLayout btnInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnNotes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnReload;
    @NonNull
    public final TextView btnTutorialSkip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnUndo;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat controlsContainer;
    @NonNull
    public final android.widget.FrameLayout disableView;
    @NonNull
    public final android.widget.TextView errorMsg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView horizontalRecyclerView;
    /**
     * A nested binding for an included layout rather than a view; the included layout's own views
     * are reached through it.
     */
    @NonNull
    public final com.miritra.databinding.LayoutProfessorBinding layoutProfessorContainer;
    @NonNull
    public final android.widget.FrameLayout professorContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Also a nested binding for an included layout, not a view.
     */
    @NonNull
    public final com.miritra.databinding.LayoutGameToolbarBinding toolbarContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView verticalRecyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout zoomConstraint;
    @NonNull
    public final com.miritra.shared.ZoomView zoomView;
    /**
     * Nothing in this class writes it, and getViewModel only returns it, so it stays null until a
     * subclass or code in the same package sets it.
     */
    @androidx.annotation.Nullable
    @androidx.databinding.Bindable
    protected com.miritra.viewModel.GameTutorialFragmentViewModel mViewModel;
    /**
     * Like mViewModel, this field is only read here, by getTitle.
     */
    @androidx.annotation.Nullable
    @androidx.databinding.Bindable
    protected java.lang.String mTitle;

    /**
     * Views arrive in the argument order shown. Swapping two parameters of the same type, such as
     * the three arrow images or the three recycler views, would compile but store the wrong view
     * in each field.
     */
    protected FragmentGameTutorialBinding(Object bindingComponent,
                                          android.view.View view,
                                          int localFieldCount,
                                          androidx.appcompat.widget.AppCompatImageView arrowImgA,
                                          androidx.appcompat.widget.AppCompatImageView arrowImgB,
                                          androidx.appcompat.widget.AppCompatImageView arrowImgC,
                                          androidx.appcompat.widget.AppCompatImageView background,
                                          androidx.appcompat.widget.AppCompatImageView background1,
                                          BoardView boardView,
                                          androidx.appcompat.widget.AppCompatImageButton btnCheck,
                                          RelativeLayout btnInfo,
                                          androidx.appcompat.widget.AppCompatImageButton btnNotes,
                                          androidx.appcompat.widget.AppCompatImageButton btnReload,
                                          TextView btnTutorialSkip,
                                          androidx.appcompat.widget.AppCompatImageButton btnUndo,
                                          androidx.appcompat.widget.LinearLayoutCompat controlsContainer,
                                          android.widget.FrameLayout disableView,
                                          android.widget.TextView errorMsg,
                                          androidx.recyclerview.widget.RecyclerView horizontalRecyclerView,
                                          com.miritra.databinding.LayoutProfessorBinding layoutProfessorContainer,
                                          android.widget.FrameLayout professorContainer,
                                          androidx.recyclerview.widget.RecyclerView recyclerView,
                                          androidx.constraintlayout.widget.ConstraintLayout root,
                                          com.miritra.databinding.LayoutGameToolbarBinding toolbarContainer,
                                          androidx.recyclerview.widget.RecyclerView verticalRecyclerView,
                                          androidx.constraintlayout.widget.ConstraintLayout zoomConstraint,
                                          com.miritra.shared.ZoomView zoomView) {
        // localFieldCount sizes the base class's table of observed fields.
        super(bindingComponent, view, localFieldCount);
        this.arrowImgA = arrowImgA;
        this.arrowImgB = arrowImgB;
        this.arrowImgC = arrowImgC;
        this.background = background;
        this.background1 = background1;
        this.boardView = boardView;
        this.btnCheck = btnCheck;
        this.btnInfo = btnInfo;
        this.btnNotes = btnNotes;
        this.btnReload = btnReload;
        this.btnTutorialSkip = btnTutorialSkip;
        this.btnUndo = btnUndo;
        this.controlsContainer = controlsContainer;
        this.disableView = disableView;
        this.errorMsg = errorMsg;
        this.horizontalRecyclerView = horizontalRecyclerView;
        this.layoutProfessorContainer = layoutProfessorContainer;
        this.professorContainer = professorContainer;
        this.recyclerView = recyclerView;
        this.root = root;
        this.toolbarContainer = toolbarContainer;
        this.verticalRecyclerView = verticalRecyclerView;
        this.zoomConstraint = zoomConstraint;
        this.zoomView = zoomView;
    }

    /**
     * Abstract, so the subclass decides how a new view model is stored and how the rebind is
     * triggered.
     */
    public abstract void setViewModel(@Nullable com.miritra.viewModel.GameTutorialFragmentViewModel viewModel);

    @Nullable
    public com.miritra.viewModel.GameTutorialFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    /**
     * Uses the default component from DataBindingUtil; when attachToRoot is true, the inflated
     * view is added to root.
     */
    @NonNull
    public static FragmentGameTutorialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static FragmentGameTutorialBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGameTutorialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_game_tutorial and returns the binding that data
        // binding maps to that layout id; the component is passed as an untyped Object.
        return ViewDataBinding.<FragmentGameTutorialBinding>inflateInternal(inflater, R.layout.fragment_game_tutorial, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentGameTutorialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, but with a null parent and no attach.
        return ViewDataBinding.<FragmentGameTutorialBinding>inflateInternal(inflater, R.layout.fragment_game_tutorial, null, false, component);
    }

    /**
     * Binds an already inflated view, using the default component.
     */
    public static FragmentGameTutorialBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameTutorialBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from fragment_game_tutorial, because the
        // binding is looked up by that layout id.
        return (FragmentGameTutorialBinding)bind(component, view, R.layout.fragment_game_tutorial);
    }
}
