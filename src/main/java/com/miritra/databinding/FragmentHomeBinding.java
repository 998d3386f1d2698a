/*
 * Exposes the home screen layout's views and its three bindable values. The views, including the
 * toolbar's nested binding, are fixed in the protected constructor. The values title, description
 * and isLoading are held in protected fields that a concrete subclass fills through the abstract
 * setters; the getters here only read them back. Instances come from the inflate overloads or
 * bind, which hand the work to the data binding library with this layout's resource id.
 */
package com.miritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miritra.R;

/**
 * Binding for the home screen. title and description go to the included professor layout and
 * isLoading to the included loading overlay.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImg;

  @NonNull
  public final RecyclerView graduationRecyclerView;

  @NonNull
  public final RecyclerView standardRecyclerView;

  /**
   * This is the binding of the included toolbar layout, not a view; the subclass drives it as a
   * child binding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final FrameLayout topAlphaLayout;

  @NonNull
  public final View transparentView;

  @Bindable
  protected String mDescription;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected String mTitle;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowImg, RecyclerView graduationRecyclerView,
      RecyclerView standardRecyclerView, LayoutToolbarBinding toolbarContainer,
      FrameLayout topAlphaLayout, View transparentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.graduationRecyclerView = graduationRecyclerView;
    this.standardRecyclerView = standardRecyclerView;
    this.toolbarContainer = toolbarContainer;
    this.topAlphaLayout = topAlphaLayout;
    this.transparentView = transparentView;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; they do not touch views
   * at once.
   */
  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * root supplies layout parameters, and the inflated tree is added to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
