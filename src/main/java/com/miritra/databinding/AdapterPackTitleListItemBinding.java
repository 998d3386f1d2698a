/*
 * Declares typed references to the five id-mapped views of the adapter_pack_title_list_item
 * layout, plus static entry points that produce them. Every inflate and bind overload ends in a
 * ViewDataBinding library call given R.layout.adapter_pack_title_list_item. That call builds the
 * concrete subclass, which maps the view tree and passes the five views into the protected
 * constructor. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miritra.R;

/**
 * Binding for one puzzle row inside a pack; its state icons and the row look are set from code.
 */
public abstract class AdapterPackTitleListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout checkButtonContainer;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final AppCompatImageView lockButton;

  @NonNull
  public final TextView playBtn;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete subclass passes
   * 0 because it watches none.
   */
  protected AdapterPackTitleListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout checkButtonContainer, ConstraintLayout item,
      AppCompatImageView lockButton, TextView playBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButtonContainer = checkButtonContainer;
    this.item = item;
    this.lockButton = lockButton;
    this.playBtn = playBtn;
    this.title = title;
  }

  @NonNull
  public static AdapterPackTitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes the inflated row a child of root; false only uses root to resolve
    // the row's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPackTitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts the binding it builds to this
    // type.
    return ViewDataBinding.<AdapterPackTitleListItemBinding>inflateInternal(inflater, R.layout.adapter_pack_title_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPackTitleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPackTitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters written on the row's root in the XML are not
    // applied.
    return ViewDataBinding.<AdapterPackTitleListItemBinding>inflateInternal(inflater, R.layout.adapter_pack_title_list_item, null, false, component);
  }

  @NonNull
  public static AdapterPackTitleListItemBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since the mapping starts from the tag on that
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPackTitleListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterPackTitleListItemBinding)bind(component, view, R.layout.adapter_pack_title_list_item);
  }
}
