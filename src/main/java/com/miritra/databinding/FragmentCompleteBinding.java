/*
 * Exposes the continue and share buttons of the fragment_complete layout, together with the static
 * calls that inflate or bind it. Each inflate overload resolves to ViewDataBinding.inflateInternal
 * and each bind overload to the library bind call. Either way the library builds the concrete
 * subclass picked for the inflated root, and that subclass fills the two button fields through the
 * protected constructor.
 */
package com.miritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miritra.R;

/**
 * Binding for the pack-complete dialog, portrait and landscape. It declares no variables; the
 * professor texts are fixed in the layout.
 */
public abstract class FragmentCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentCompleteContinueBtn;

  @NonNull
  public final TextView fragmentCompleteShareFbBtn;

  /**
   * The subclass supplies both buttons from its mapped view array, continue first and share
   * second.
   */
  protected FragmentCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentCompleteContinueBtn, TextView fragmentCompleteShareFbBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCompleteContinueBtn = fragmentCompleteContinueBtn;
    this.fragmentCompleteShareFbBtn = fragmentCompleteShareFbBtn;
  }

  @NonNull
  public static FragmentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated content to root; root may be null when nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteBinding>inflateInternal(inflater, R.layout.fragment_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML layout parameters of the root are not applied.
    return ViewDataBinding.<FragmentCompleteBinding>inflateInternal(inflater, R.layout.fragment_complete, null, false, component);
  }

  public static FragmentCompleteBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_complete layout, because the mapping starts from
    // that root's tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCompleteBinding)bind(component, view, R.layout.fragment_complete);
  }
}
