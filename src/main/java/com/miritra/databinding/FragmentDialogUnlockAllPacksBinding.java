/*
 * Holds typed references to the eleven views of the fragment_dialog_unlock_all_packs layout and
 * offers static factories that produce them. The inflate overloads build a new view tree from that
 * layout, while bind wraps a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default one, and every path ends in ViewDataBinding's inflateInternal or bind
 * with the same layout id. FragmentDialogUnlockAllPacksBindingImpl finds the views and hands them
 * to the protected constructor, which only stores them.
 */
package com.miritra.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDialogUnlockAllPacksBinding extends ViewDataBinding {
  @NonNull
  public final TextView adText;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final TextView privacyAndTerms;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout watchBtnContainer;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources this binding tracks, and
   * the Impl passes 0. Views are stored as given, so the argument order decides which view lands
   * in which field.
   */
  protected FragmentDialogUnlockAllPacksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adText, AppCompatImageView backgroundImage,
      AppCompatImageView closeBtn, ConstraintLayout content, TextView line1, TextView line2,
      ImageView line3, TextView privacyAndTerms, TextView purchase, TextView title,
      FrameLayout watchBtnContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adText = adText;
    this.backgroundImage = backgroundImage;
    this.closeBtn = closeBtn;
    this.content = content;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.privacyAndTerms = privacyAndTerms;
    this.purchase = purchase;
    this.title = title;
    this.watchBtnContainer = watchBtnContainer;
  }

  @NonNull
  public static FragmentDialogUnlockAllPacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogUnlockAllPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout params are
    // not applied, so the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentDialogUnlockAllPacksBinding>inflateInternal(inflater, com.miritra.R.layout.fragment_dialog_unlock_all_packs, null, false, component);
  }

  @NonNull
  public static FragmentDialogUnlockAllPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogUnlockAllPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // added to root.
    return ViewDataBinding.<FragmentDialogUnlockAllPacksBinding>inflateInternal(inflater, com.miritra.R.layout.fragment_dialog_unlock_all_packs, root, attachToRoot, component);
  }

  public static FragmentDialogUnlockAllPacksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogUnlockAllPacksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout, since ViewDataBinding picks the
    // binding class by the layout id.
    return (FragmentDialogUnlockAllPacksBinding)bind(component, view, com.miritra.R.layout.fragment_dialog_unlock_all_packs);
  }
}
