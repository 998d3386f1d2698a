/*
 * Abstract binding for the game toolbar layout, exposing its five views as final fields and a
 * bindable title that a subclass applies in its setter. Static inflate and bind factories create
 * instances for the layout_game_toolbar resource. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.miritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miritra.R;

public abstract class LayoutGameToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView hintBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Holds the last title passed to setTitle and is null until then. It is protected so the
   * implementing subclass can read it when binding.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass resolves the views before this runs. The local field count tells ViewDataBinding
   * how many observable fields to track.
   */
  protected LayoutGameToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Chronometer chronometer, TextView hintBtn, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chronometer = chronometer;
    this.hintBtn = hintBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * LayoutGameToolbarBindingImpl stores the title, marks it dirty and schedules a rebind of the
   * toolbar title text.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates a new toolbar with the default binding component and attaches it to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutGameToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_game_toolbar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutGameToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overload above delegates here, so this overload stays in use even though
    // it is marked deprecated.
    return ViewDataBinding.<LayoutGameToolbarBinding>inflateInternal(inflater, R.layout.layout_game_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_game_toolbar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutGameToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGameToolbarBinding>inflateInternal(inflater, R.layout.layout_game_toolbar, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast assumes the view was inflated from
   * layout_game_toolbar.
   */
  public static LayoutGameToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutGameToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGameToolbarBinding)bind(component, view, R.layout.layout_game_toolbar);
  }
}
