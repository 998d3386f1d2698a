/*
 * Exposes the subscription row's description text and item container, and the ways to get a
 * binding for it: inflate from adapter_pack_subscription_list_item, with or without a parent, or
 * bind a view tree inflated from that layout. The component-less overloads forward the app-wide
 * default component to the deprecated overloads.
 */
package com.miritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miritra.R;

/**
 * Binding for the subscription banner row of the graduation list; the price text is set from
 * code.
 */
public abstract class AdapterPackSubscriptionListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout item;

  /**
   * Parameters follow the field names alphabetically, description before item, and both fields are
   * set once and never change.
   */
  protected AdapterPackSubscriptionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ConstraintLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.item = item;
  }

  @NonNull
  public static AdapterPackSubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPackSubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false gives the row its parent's layout params without
    // adding it.
    return ViewDataBinding.<AdapterPackSubscriptionListItemBinding>inflateInternal(inflater, R.layout.adapter_pack_subscription_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPackSubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPackSubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller adds the row to a view group itself.
    return ViewDataBinding.<AdapterPackSubscriptionListItemBinding>inflateInternal(inflater, R.layout.adapter_pack_subscription_list_item, null, false, component);
  }

  @NonNull
  public static AdapterPackSubscriptionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPackSubscriptionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout's tree; the binding is cast to this type.
    return (AdapterPackSubscriptionListItemBinding)bind(component, view, R.layout.adapter_pack_subscription_list_item);
  }
}
