/*
 * Declares the typed view fields and the one bindable flag of the challenge list item layout,
 * along with the static methods that produce a binding for it. Every inflate overload ends in
 * inflateInternal with the adapter_challenge_list_item layout, and both bind overloads go to the
 * library bind with that same layout id. The data binding library therefore chooses the concrete
 * subclass that fills the fields and implements setIsFromHome. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.miritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miritra.R;

public abstract class AdapterChallengeListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendar;

  @NonNull
  public final TextView calendarDay;

  @NonNull
  public final TextView calendarDayNum;

  @NonNull
  public final AppCompatImageView checkButton;

  @NonNull
  public final FrameLayout checkButtonContainer;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView playBtn;

  @NonNull
  public final TextView title;

  /**
   * Last value given to setIsFromHome, returned unchanged by getIsFromHome; when bindings run,
   * null is read as false.
   */
  @Bindable
  protected Boolean mIsFromHome;

  /**
   * Receives views that the subclass has already located; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected AdapterChallengeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calendar, TextView calendarDay, TextView calendarDayNum,
      AppCompatImageView checkButton, FrameLayout checkButtonContainer, ConstraintLayout item,
      TextView playBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.calendarDay = calendarDay;
    this.calendarDayNum = calendarDayNum;
    this.checkButton = checkButton;
    this.checkButtonContainer = checkButtonContainer;
    this.item = item;
    this.playBtn = playBtn;
    this.title = title;
  }

  /**
   * Implementations store the value in mIsFromHome and schedule a rebind.
   */
  public abstract void setIsFromHome(@Nullable Boolean isFromHome);

  @Nullable
  public Boolean getIsFromHome() {
    return mIsFromHome;
  }

  @NonNull
  public static AdapterChallengeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated route; it only adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChallengeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChallengeListItemBinding>inflateInternal(inflater, R.layout.adapter_challenge_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChallengeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChallengeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterChallengeListItemBinding>inflateInternal(inflater, R.layout.adapter_challenge_list_item, null, false, component);
  }

  @NonNull
  public static AdapterChallengeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChallengeListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterChallengeListItemBinding)bind(component, view, R.layout.adapter_challenge_list_item);
  }
}
