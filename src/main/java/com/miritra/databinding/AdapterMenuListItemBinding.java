/*
 * Exposes the menu row's single text view and the ways to obtain a binding for it, either by
 * inflating adapter_menu_list_item or by wrapping a view already inflated from it; every overload
 * without a component argument delegates with the app-wide default component.
 */
package com.miritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miritra.R;

/**
 * Binding for one settings menu row, where the TextView is the whole layout.
 */
public abstract class AdapterMenuListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The subclass passes the root view itself as title, so title and _root are the same view.
   */
  protected AdapterMenuListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static AdapterMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMenuListItemBinding>inflateInternal(inflater, R.layout.adapter_menu_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<AdapterMenuListItemBinding>inflateInternal(inflater, R.layout.adapter_menu_list_item, null, false, component);
  }

  @NonNull
  public static AdapterMenuListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMenuListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed must be the root of a tree inflated from adapter_menu_list_item; the result
    // is cast to this type.
    return (AdapterMenuListItemBinding)bind(component, view, R.layout.adapter_menu_list_item);
  }
}
