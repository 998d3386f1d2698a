/*
 * Declares the typed views of the horizontal game list item and the static inflate and bind
 * methods for the adapter_game_horizontal_list_item layout. The views are a VerticalTextView cell
 * inside a ConstraintLayout column container. Each inflate overload ends in inflateInternal, and
 * each bind overload goes to the library bind with that layout id, which lets the data binding
 * library create the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.miritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miritra.R;
import com.miritra.shared.VerticalTextView;

public abstract class AdapterGameHorizontalListItemBinding extends ViewDataBinding {
  @NonNull
  public final VerticalTextView cell;

  @NonNull
  public final ConstraintLayout columnContainer;

  /**
   * The subclass passes the root as columnContainer and the view with id cell as cell.
   */
  protected AdapterGameHorizontalListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalTextView cell, ConstraintLayout columnContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cell = cell;
    this.columnContainer = columnContainer;
  }

  @NonNull
  public static AdapterGameHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overload; it only supplies the default component to the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGameHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGameHorizontalListItemBinding>inflateInternal(inflater, R.layout.adapter_game_horizontal_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGameHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGameHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached.
    return ViewDataBinding.<AdapterGameHorizontalListItemBinding>inflateInternal(inflater, R.layout.adapter_game_horizontal_list_item, null, false, component);
  }

  @NonNull
  public static AdapterGameHorizontalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGameHorizontalListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterGameHorizontalListItemBinding)bind(component, view, R.layout.adapter_game_horizontal_list_item);
  }
}
