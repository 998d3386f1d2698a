/*
 * Declares the advert dialog's content frame, its watch button and the button's container, with
 * the static calls that inflate or bind fragment_dialog_adverts. Every overload ends in the
 * ViewDataBinding library's inflateInternal or bind, which builds the concrete subclass. That
 * subclass passes the root frame itself as content, so content and getRoot() are the same view.
 */
package com.miritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miritra.R;

/**
 * Binding for the watch-an-advert dialog. The watch button starts disabled and dimmed until an
 * advert has loaded.
 */
public abstract class FragmentDialogAdvertsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView watchBtn;

  @NonNull
  public final FrameLayout watchBtnContainer;

  /**
   * Views arrive in declaration order: content, watchBtn, watchBtnContainer.
   */
  protected FragmentDialogAdvertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, TextView watchBtn, FrameLayout watchBtnContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.watchBtn = watchBtn;
    this.watchBtnContainer = watchBtnContainer;
  }

  @NonNull
  public static FragmentDialogAdvertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated dialog to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAdvertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogAdvertsBinding>inflateInternal(inflater, R.layout.fragment_dialog_adverts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogAdvertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAdvertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout parameters are not applied.
    return ViewDataBinding.<FragmentDialogAdvertsBinding>inflateInternal(inflater, R.layout.fragment_dialog_adverts, null, false, component);
  }

  public static FragmentDialogAdvertsBinding bind(@NonNull View view) {
    // The view must be the layout's root, because the mapping starts from its tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogAdvertsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogAdvertsBinding)bind(component, view, R.layout.fragment_dialog_adverts);
  }
}
