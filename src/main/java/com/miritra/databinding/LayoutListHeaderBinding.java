/*
 * Abstract binding for the list header layout, exposing its one FrameLayout and a bindable title
 * that the subclass writes into a text view. The static inflate and bind overloads build instances
 * for layout_list_header. The overloads without a component use DataBindingUtil's default
 * component before delegating.
 */
package com.miritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miritra.R;

public abstract class LayoutListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout graduationTitle;

  /**
   * Holds the last title given to setTitle and is null until the first call. It is protected so
   * the subclass can read it during executeBindings.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass resolves graduationTitle from its bindings array before calling this constructor.
   */
  protected LayoutListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout graduationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graduationTitle = graduationTitle;
  }

  /**
   * LayoutListHeaderBindingImpl stores the title, marks bit 0 dirty and schedules a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates a header and attaches it to root only when attachToRoot is true.
   */
  @NonNull
  public static LayoutListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_list_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListHeaderBinding>inflateInternal(inflater, R.layout.layout_list_header, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static LayoutListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_list_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutListHeaderBinding>inflateInternal(inflater, R.layout.layout_list_header, null, false, component);
  }

  /**
   * Binds an existing view; the cast assumes the view was inflated from layout_list_header.
   */
  public static LayoutListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutListHeaderBinding)bind(component, view, R.layout.layout_list_header);
  }
}
