/*
 * Declares the binding for fragment_game_play: non-null references to its views and to two nested
 * bindings for included layouts. It also holds the title and GameFragmentViewModel variables that
 * FragmentGamePlayBindingImpl reads when it refreshes views. The setters are abstract so the Impl
 * can set dirty bits and schedule a rebind on each change, while the getters just return the
 * stored fields. Every static inflate and bind overload resolves to ViewDataBinding with the
 * fragment_game_play layout id, using DataBindingUtil's default component when none is passed.
 */
package com.miritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miritra.BoardView;
import com.miritra.R;
import com.miritra.shared.ZoomView;
import com.miritra.viewModel.GameFragmentViewModel;

public abstract class FragmentGamePlayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImgA;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatImageView background1;

  @NonNull
  public final BoardView boardView;

  @NonNull
  public final AppCompatImageButton btnCheck;

  @NonNull
  public final RelativeLayout btnInfo;

  @NonNull
  public final AppCompatImageButton btnNotes;

  @NonNull
  public final AppCompatImageButton btnReload;

  @NonNull
  public final AppCompatImageButton btnUndo;

  @NonNull
  public final LinearLayoutCompat controlsContainer;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  /**
   * A nested binding for an included layout rather than a view; the Impl places its include under
   * professorContainer.
   */
  @NonNull
  public final LayoutProfessorBinding layoutProfessorContainer;

  @NonNull
  public final FrameLayout professorContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as ConstraintLayout and filled by the Impl from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A nested binding for the included toolbar layout, whose include sits directly under the root
   * view.
   */
  @NonNull
  public final LayoutGameToolbarBinding toolbarContainer;

  @NonNull
  public final RecyclerView verticalRecyclerView;

  @NonNull
  public final ZoomView zoomView;

  /**
   * Written by the Impl's setTitle and pushed into the toolbar's title during executeBindings.
   */
  @Bindable
  protected String mTitle;

  /**
   * May be null; the Impl then reads no LiveData from it, and its two click handlers do nothing.
   */
  @Bindable
  protected GameFragmentViewModel mViewModel;

  /**
   * The Impl passes 4, one slot per observed source: the two view model LiveData fields and the
   * two nested bindings.
   */
  protected FragmentGamePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowImgA, AppCompatImageView background, AppCompatImageView background1,
      BoardView boardView, AppCompatImageButton btnCheck, RelativeLayout btnInfo,
      AppCompatImageButton btnNotes, AppCompatImageButton btnReload,
      AppCompatImageButton btnUndo, LinearLayoutCompat controlsContainer, TextView errorMsg,
      RecyclerView horizontalRecyclerView, LayoutProfessorBinding layoutProfessorContainer,
      FrameLayout professorContainer, RecyclerView recyclerView, ConstraintLayout root,
      LayoutGameToolbarBinding toolbarContainer, RecyclerView verticalRecyclerView,
      ZoomView zoomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImgA = arrowImgA;
    this.background = background;
    this.background1 = background1;
    this.boardView = boardView;
    this.btnCheck = btnCheck;
    this.btnInfo = btnInfo;
    this.btnNotes = btnNotes;
    this.btnReload = btnReload;
    this.btnUndo = btnUndo;
    this.controlsContainer = controlsContainer;
    this.errorMsg = errorMsg;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.layoutProfessorContainer = layoutProfessorContainer;
    this.professorContainer = professorContainer;
    this.recyclerView = recyclerView;
    this.root = root;
    this.toolbarContainer = toolbarContainer;
    this.verticalRecyclerView = verticalRecyclerView;
    this.zoomView = zoomView;
  }

  /**
   * Implementations must also flag the title dirty and request a rebind, because assigning mTitle
   * alone would not refresh the toolbar.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations must flag the view model dirty so its LiveData sources are re-read and
   * re-observed on the next pass.
   */
  public abstract void setViewModel(@Nullable GameFragmentViewModel viewModel);

  @Nullable
  public GameFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentGamePlayBinding>inflateInternal(inflater, R.layout.fragment_game_play, null, false, component);
  }

  @NonNull
  public static FragmentGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGamePlayBinding>inflateInternal(inflater, R.layout.fragment_game_play, root, attachToRoot, component);
  }

  public static FragmentGamePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_game_play.
    return (FragmentGamePlayBinding)bind(component, view, R.layout.fragment_game_play);
  }
}
