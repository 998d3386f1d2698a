/*
 * Exposes a pack screen layout: a list, the nested toolbar binding, and three bindable values,
 * description, image and title. The values sit in protected fields that the concrete subclass
 * writes through the abstract setters and the getters read back. The views are fixed in the
 * protected constructor. Instances come from the inflate overloads or bind, each routed through
 * the data binding library with this layout's resource id.
 */
package com.miritra.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miritra.R;

/**
 * Binding for a pack's puzzle list. title goes to the toolbar; description and image go to the
 * included professor layout.
 */
public abstract class FragmentPackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView standardRecyclerView;

  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @Bindable
  protected String mDescription;

  @Bindable
  protected Drawable mImage;

  @Bindable
  protected String mTitle;

  /**
   * Only two views are held here; the subclass keeps the professor layout's binding itself.
   */
  protected FragmentPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView standardRecyclerView, LayoutToolbarBinding toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.standardRecyclerView = standardRecyclerView;
    this.toolbarContainer = toolbarContainer;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Implementations store the drawable and schedule a rebind; the view changes only when that pass
   * runs.
   */
  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPackBinding>inflateInternal(inflater, R.layout.fragment_pack, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPackBinding>inflateInternal(inflater, R.layout.fragment_pack, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPackBinding)bind(component, view, R.layout.fragment_pack);
  }
}
