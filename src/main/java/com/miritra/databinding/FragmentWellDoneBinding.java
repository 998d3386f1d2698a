/*
 * Typed handle for the fragment_well_done layout. It holds twenty view fields, three nullable
 * variables (a Drawable image and two Strings) with getters and abstract setters, and static
 * inflate and bind entry points. Every view field is set once in the constructor, in the slot
 * order that FragmentWellDoneBindingImpl passes in. None of these exposed views is driven by the
 * variables. FragmentWellDoneBindingImpl forwards the variables to the included professor layout
 * binding, which this class does not expose.
 */
package com.miritra.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miritra.R;

/**
 * Binding for the puzzle-complete dialog, portrait and landscape. The landscape layout has no
 * fragmentWellDoneHorizontalGuideline, so that field is null there.
 */
public abstract class FragmentWellDoneBinding extends ViewDataBinding {
  /**
   * Each view field comes from a fixed slot of the subclass's mapBindings array. For example,
   * credit is slot 4, found by the id credit.
   */
  @NonNull
  public final TextView credit;

  @NonNull
  public final FrameLayout creditContainer;

  @NonNull
  public final TextView fragmentWellDoneContinueBtn;

  @Nullable
  public final Guideline fragmentWellDoneHorizontalGuideline;

  @NonNull
  public final Guideline fragmentWellDoneHorizontalGuideline3;

  @NonNull
  public final ImageView fragmentWellDoneHorizontalLineView;

  /**
   * Slot 8, found by the id fragment_well_done_info_parent_layout.
   */
  @NonNull
  public final ConstraintLayout fragmentWellDoneInfoParentLayout;

  @NonNull
  public final TextView fragmentWellDoneLeaderboardsBtn;

  @NonNull
  public final TextView fragmentWellDonePointsCount;

  @NonNull
  public final TextView fragmentWellDoneProfText;

  @NonNull
  public final TextView fragmentWellDoneProfessorInfoTimeCount;

  @NonNull
  public final AppCompatImageView fragmentWellDoneProfessorInfoTimeIcon;

  @NonNull
  public final TextView fragmentWellDoneShareFbBtn;

  @NonNull
  public final TextView fragmentWellDoneSuggestPuzzleBtn;

  @NonNull
  public final TextView fragmentWellDoneUserInfoTimeCount;

  @NonNull
  public final AppCompatImageView fragmentWellDoneUserInfoTimeIcon;

  @NonNull
  public final TextView fragmentWellDoneYouText;

  @NonNull
  public final ImageView imageView;

  /**
   * The frame that hosts the included professor layout. It sits in slot 1 and is found by tag, not
   * by id, and the included binding is held privately by the subclass.
   */
  @NonNull
  public final FrameLayout professorContainer;

  @NonNull
  public final ConstraintLayout shareContainer;

  /**
   * Backing fields for the three variables. The subclass's setters write them, and its
   * executeBindings reads all three on each pass.
   */
  @Bindable
  protected String mDescription;

  /**
   * Only the reference is kept here. The Drawable reaches a view only when the subclass passes it
   * to the professor layout binding during a binding pass.
   */
  @Bindable
  protected Drawable mImage;

  @Bindable
  protected String mTitle;

  /**
   * Parameter order must match the subclass's super call argument by argument. Many neighbouring
   * parameters share a type, so a swap still compiles but puts the wrong view into a field.
   */
  protected FragmentWellDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView credit, FrameLayout creditContainer, TextView fragmentWellDoneContinueBtn,
      Guideline fragmentWellDoneHorizontalGuideline, Guideline fragmentWellDoneHorizontalGuideline3,
      ImageView fragmentWellDoneHorizontalLineView,
      ConstraintLayout fragmentWellDoneInfoParentLayout, TextView fragmentWellDoneLeaderboardsBtn,
      TextView fragmentWellDonePointsCount, TextView fragmentWellDoneProfText,
      TextView fragmentWellDoneProfessorInfoTimeCount,
      AppCompatImageView fragmentWellDoneProfessorInfoTimeIcon, TextView fragmentWellDoneShareFbBtn,
      TextView fragmentWellDoneSuggestPuzzleBtn, TextView fragmentWellDoneUserInfoTimeCount,
      AppCompatImageView fragmentWellDoneUserInfoTimeIcon, TextView fragmentWellDoneYouText,
      ImageView imageView, FrameLayout professorContainer, ConstraintLayout shareContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.credit = credit;
    this.creditContainer = creditContainer;
    this.fragmentWellDoneContinueBtn = fragmentWellDoneContinueBtn;
    this.fragmentWellDoneHorizontalGuideline = fragmentWellDoneHorizontalGuideline;
    this.fragmentWellDoneHorizontalGuideline3 = fragmentWellDoneHorizontalGuideline3;
    this.fragmentWellDoneHorizontalLineView = fragmentWellDoneHorizontalLineView;
    this.fragmentWellDoneInfoParentLayout = fragmentWellDoneInfoParentLayout;
    this.fragmentWellDoneLeaderboardsBtn = fragmentWellDoneLeaderboardsBtn;
    this.fragmentWellDonePointsCount = fragmentWellDonePointsCount;
    this.fragmentWellDoneProfText = fragmentWellDoneProfText;
    this.fragmentWellDoneProfessorInfoTimeCount = fragmentWellDoneProfessorInfoTimeCount;
    this.fragmentWellDoneProfessorInfoTimeIcon = fragmentWellDoneProfessorInfoTimeIcon;
    this.fragmentWellDoneShareFbBtn = fragmentWellDoneShareFbBtn;
    this.fragmentWellDoneSuggestPuzzleBtn = fragmentWellDoneSuggestPuzzleBtn;
    this.fragmentWellDoneUserInfoTimeCount = fragmentWellDoneUserInfoTimeCount;
    this.fragmentWellDoneUserInfoTimeIcon = fragmentWellDoneUserInfoTimeIcon;
    this.fragmentWellDoneYouText = fragmentWellDoneYouText;
    this.imageView = imageView;
    this.professorContainer = professorContainer;
    this.shareContainer = shareContainer;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * The subclass implements this by setting dirty bit 0x1, so the image is passed on in the next
   * pass, not during this call.
   */
  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Delegates to the four-argument form with the default component, returning the
   * fragment_well_done binding cast to this type.
   */
  @NonNull
  public static FragmentWellDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWellDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWellDoneBinding>inflateInternal(inflater, R.layout.fragment_well_done, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view.
   */
  @NonNull
  public static FragmentWellDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWellDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWellDoneBinding>inflateInternal(inflater, R.layout.fragment_well_done, null, false, component);
  }

  /**
   * Binds an existing root of this layout instead of inflating a new one.
   */
  public static FragmentWellDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWellDoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWellDoneBinding)bind(component, view, R.layout.fragment_well_done);
  }
}
