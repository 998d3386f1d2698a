/*
 * Declares the four views of the goal header as public fields, along with the ways to obtain a
 * binding for them. The inflate overloads build a new view tree from adapter_item_pack_header, and
 * the bind overloads wrap a view tree already inflated from it. Each public overload without a
 * component argument hands the app-wide default component to its deprecated counterpart, which
 * does the work.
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

/**
 * Binding for the goal header of a pack list: a banner asking to invite a friend or rate the app.
 * It has no bindable variables; the view holder fills every view from code.
 */
public abstract class AdapterItemPackHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout additionalBackground;

  @NonNull
  public final TextView additionalButton;

  @NonNull
  public final AppCompatImageView additionalImg;

  @NonNull
  public final TextView additionalTitle;

  /**
   * Each field is set exactly once here from the views the subclass found; _localFieldCount is the
   * number of observed fields, which the subclass passes as 0.
   */
  protected AdapterItemPackHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout additionalBackground, TextView additionalButton,
      AppCompatImageView additionalImg, TextView additionalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalBackground = additionalBackground;
    this.additionalButton = additionalButton;
    this.additionalImg = additionalImg;
    this.additionalTitle = additionalTitle;
  }

  @NonNull
  public static AdapterItemPackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemPackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params for the inflated header, but the
    // header is not added to it.
    return ViewDataBinding.<AdapterItemPackHeaderBinding>inflateInternal(inflater, R.layout.adapter_item_pack_header, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemPackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemPackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header is inflated detached and the layout params on its root are
    // not resolved against any parent.
    return ViewDataBinding.<AdapterItemPackHeaderBinding>inflateInternal(inflater, R.layout.adapter_item_pack_header, null, false, component);
  }

  @NonNull
  public static AdapterItemPackHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemPackHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterItemPackHeaderBinding)bind(component, view, R.layout.adapter_item_pack_header);
  }
}
