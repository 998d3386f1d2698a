/*
 * Declares the daily challenge screen's two RecyclerViews, the nested toolbar binding and a
 * nullable isLoading variable, plus the static inflate and bind entry points. The concrete
 * subclass implements setIsLoading: it stores the value in mIsLoading and schedules a pass that
 * forwards it to the included loading layout. getIsLoading just returns the stored value, so it
 * reads null until the first set.
 */
package com.miritra.databinding;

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
 * Binding for the daily challenge screen: toolbar, the two challenge lists and the loading
 * overlay, which follows isLoading.
 */
public abstract class FragmentDailyChallengeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView graduationRecyclerView;

  @NonNull
  public final RecyclerView standardRecyclerView;

  /**
   * A binding rather than a view: the toolbar comes from an included layout, and that layout's own
   * binding receives the title.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  /**
   * Boxed so it can hold null; the subclass's setIsLoading writes it.
   */
  @Bindable
  protected Boolean mIsLoading;

  protected FragmentDailyChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView graduationRecyclerView, RecyclerView standardRecyclerView,
      LayoutToolbarBinding toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graduationRecyclerView = graduationRecyclerView;
    this.standardRecyclerView = standardRecyclerView;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * An implementation must also mark the binding dirty, or the next pass will not forward the new
   * value.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentDailyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyChallengeBinding>inflateInternal(inflater, R.layout.fragment_daily_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout parameters are not applied.
    return ViewDataBinding.<FragmentDailyChallengeBinding>inflateInternal(inflater, R.layout.fragment_daily_challenge, null, false, component);
  }

  public static FragmentDailyChallengeBinding bind(@NonNull View view) {
    // The view must be this layout's root, because the mapping starts from its tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDailyChallengeBinding)bind(component, view, R.layout.fragment_daily_challenge);
  }
}
