/*
 * Declares the graduation list item's six view fields (its text views, an image view and the item
 * container) together with the static inflate and bind methods for the
 * adapter_graduation_list_item layout. Inflate overloads end in inflateInternal, and bind
 * overloads go to the library bind with that layout id, so the data binding library picks the
 * subclass that locates the views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.miritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miritra.R;

public abstract class AdapterGraduationListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final AppCompatImageView newSuggation;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleFeck;

  /**
   * Receives the six views that the subclass has already located; none of them is a bindable
   * variable, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected AdapterGraduationListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ConstraintLayout item,
      AppCompatImageView newSuggation, TextView price, TextView title, TextView titleFeck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.item = item;
    this.newSuggation = newSuggation;
    this.price = price;
    this.title = title;
    this.titleFeck = titleFeck;
  }

  @NonNull
  public static AdapterGraduationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overload; it forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGraduationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGraduationListItemBinding>inflateInternal(inflater, R.layout.adapter_graduation_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGraduationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGraduationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached to any view group.
    return ViewDataBinding.<AdapterGraduationListItemBinding>inflateInternal(inflater, R.layout.adapter_graduation_list_item, null, false, component);
  }

  @NonNull
  public static AdapterGraduationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGraduationListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_graduation_list_item.
    return (AdapterGraduationListItemBinding)bind(component, view, R.layout.adapter_graduation_list_item);
  }
}
