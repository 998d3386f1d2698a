/*
 * Declares a typed handle for the fragment_puzzle_info layout: four views held as final fields,
 * three nullable String variables with getters, and static inflate and bind entry points. The
 * setters are abstract. FragmentPuzzleInfoBindingImpl implements them by storing the value,
 * marking a dirty bit and scheduling a rebind, and that rebind later copies the strings into text
 * views. Callers get an instance from inflate or bind and then set the variables. The views change
 * on the next binding pass, not during the setter call.
 */
package com.miritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miritra.R;

/**
 * Binding for the puzzle info card, portrait and landscape. The three variables are shown as
 * plain text.
 */
public abstract class FragmentPuzzleInfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor. None of these four is written by the
   * variables, which go to three text views the subclass keeps private.
   */
  @NonNull
  public final TextView credit;

  @NonNull
  public final FrameLayout creditContainer;

  @NonNull
  public final FrameLayout fullScreen;

  @NonNull
  public final TextView puzzleTime;

  /**
   * Backing fields for the variables. Subclass setters write them and its executeBindings reads
   * them, so a getter can return a value that is not on screen yet.
   */
  @Bindable
  protected String mDescription;

  @Bindable
  protected String mProfessorQuote;

  @Bindable
  protected String mTitle;

  protected FragmentPuzzleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView credit, FrameLayout creditContainer, FrameLayout fullScreen, TextView puzzleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.credit = credit;
    this.creditContainer = creditContainer;
    this.fullScreen = fullScreen;
    this.puzzleTime = puzzleTime;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setProfessorQuote(@Nullable String professorQuote);

  @Nullable
  public String getProfessorQuote() {
    return mProfessorQuote;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Delegates to the four-argument form with the default component. The result is the binding for
   * the fragment_puzzle_info layout, cast to this type.
   */
  @NonNull
  public static FragmentPuzzleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuzzleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPuzzleInfoBinding>inflateInternal(inflater, R.layout.fragment_puzzle_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so nothing is added to a view tree.
   */
  @NonNull
  public static FragmentPuzzleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuzzleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPuzzleInfoBinding>inflateInternal(inflater, R.layout.fragment_puzzle_info, null, false, component);
  }

  /**
   * Wraps a root view of this layout that is already inflated, instead of inflating a new one.
   */
  public static FragmentPuzzleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPuzzleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPuzzleInfoBinding)bind(component, view, R.layout.fragment_puzzle_info);
  }
}
