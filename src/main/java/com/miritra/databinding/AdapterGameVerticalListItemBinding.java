/*
 * Declares the one typed view of the vertical game list item, a TextView cell, and the static
 * inflate and bind methods for the adapter_game_vertical_list_item layout. Every inflate overload
 * ends in inflateInternal, and every bind overload goes to the library bind with that layout id,
 * so the data binding library supplies the concrete subclass. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterGameVerticalListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cell;

  /**
   * cell is the root view of the layout as mapped by the subclass; no bindable variables are
   * declared.
   */
  protected AdapterGameVerticalListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cell = cell;
  }

  @NonNull
  public static AdapterGameVerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGameVerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGameVerticalListItemBinding>inflateInternal(inflater, R.layout.adapter_game_vertical_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGameVerticalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGameVerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root is not attached to a view group.
    return ViewDataBinding.<AdapterGameVerticalListItemBinding>inflateInternal(inflater, R.layout.adapter_game_vertical_list_item, null, false, component);
  }

  @NonNull
  public static AdapterGameVerticalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGameVerticalListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterGameVerticalListItemBinding)bind(component, view, R.layout.adapter_game_vertical_list_item);
  }
}
