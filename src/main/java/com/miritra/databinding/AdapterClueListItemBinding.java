/*
 * Declares the single typed field of the clue list item, a CheckBox, and the static inflate and
 * bind methods for the adapter_clue_list_item layout. All inflate overloads end in
 * inflateInternal, and both bind overloads go to the library bind with that layout id, so the data
 * binding library chooses the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.miritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miritra.R;

public abstract class AdapterClueListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox questionTxt;

  /**
   * questionTxt is the view found by the subclass; this layout declares no bindable variables.
   */
  protected AdapterClueListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox questionTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionTxt = questionTxt;
  }

  @NonNull
  public static AdapterClueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterClueListItemBinding>inflateInternal(inflater, R.layout.adapter_clue_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<AdapterClueListItemBinding>inflateInternal(inflater, R.layout.adapter_clue_list_item, null, false, component);
  }

  @NonNull
  public static AdapterClueListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClueListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterClueListItemBinding)bind(component, view, R.layout.adapter_clue_list_item);
  }
}
