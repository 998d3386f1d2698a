/*
 * Holds the eight views of a pack or daily puzzle row as public final fields and offers the usual
 * ways to get a binding: inflating adapter_pack_list_item with or without a parent, or wrapping an
 * existing view tree. Overloads that take no component pass the app-wide default component on to
 * the deprecated ones, which do the inflating or binding.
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
 * Binding for a pack or daily puzzle row. It has no bindable variables, so every field is filled
 * from code.
 */
public abstract class AdapterPackListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout checkButtonContainer;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final AppCompatImageView newItem;

  @NonNull
  public final TextView playBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleFeck;

  /**
   * Parameters follow the field names in alphabetical order, so subclasses must pass views in this
   * order, which differs from their slot numbers; _localFieldCount is the number of observed
   * fields.
   */
  protected AdapterPackListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout checkButtonContainer, TextView count, TextView description,
      ConstraintLayout item, AppCompatImageView newItem, TextView playBtn, TextView title,
      TextView titleFeck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButtonContainer = checkButtonContainer;
    this.count = count;
    this.description = description;
    this.item = item;
    this.newItem = newItem;
    this.playBtn = playBtn;
    this.title = title;
    this.titleFeck = titleFeck;
  }

  @NonNull
  public static AdapterPackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root still applies the root's layout params to the row;
    // true also adds the row to root.
    return ViewDataBinding.<AdapterPackListItemBinding>inflateInternal(inflater, R.layout.adapter_pack_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPackListItemBinding>inflateInternal(inflater, R.layout.adapter_pack_list_item, null, false, component);
  }

  @NonNull
  public static AdapterPackListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPackListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for view; the view should be a root inflated from
    // adapter_pack_list_item.
    return (AdapterPackListItemBinding)bind(component, view, R.layout.adapter_pack_list_item);
  }
}
