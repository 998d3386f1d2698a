/*
 * Gives typed access to the remove-adverts dialog layout: its close button, its content frame and
 * its watch button. Callers get an instance from an inflate overload, which inflates the layout,
 * or from bind, which wraps a view already inflated from it. Either route ends in the data binding
 * library, which builds the concrete subclass and passes the three views to the protected
 * constructor, where the final fields are set once.
 */
package com.miritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miritra.R;

/**
 * Binding for the remove-adverts dialog. It declares no variables.
 */
public abstract class FragmentDialogRemoveAdvertsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView watchBtn;

  /**
   * The concrete subclass calls this with views already found in the inflated tree;
   * _localFieldCount is the number of observable fields the subclass tracks, passed unchanged to
   * the base class.
   */
  protected FragmentDialogRemoveAdvertsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeBtn, FrameLayout content, TextView watchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.content = content;
    this.watchBtn = watchBtn;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and the new tree is added
   * to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentDialogRemoveAdvertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogRemoveAdvertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogRemoveAdvertsBinding>inflateInternal(inflater, R.layout.fragment_dialog_remove_adverts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogRemoveAdvertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogRemoveAdvertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogRemoveAdvertsBinding>inflateInternal(inflater, R.layout.fragment_dialog_remove_adverts, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout, using the default component, and casts the
   * base result to this type.
   */
  public static FragmentDialogRemoveAdvertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogRemoveAdvertsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogRemoveAdvertsBinding)bind(component, view, R.layout.fragment_dialog_remove_adverts);
  }
}
