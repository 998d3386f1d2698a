/*
 * Declares the close icon, the web view and a TextView named watchBtn for the
 * fragment_dialog_privacy_terms layout, with the static calls that inflate or bind it. The inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads through the library
 * bind call. Either way the concrete subclass maps the views and passes them to the protected
 * constructor. No bindable variables are declared, so callers set these views up directly, for
 * example loading a page into webView.
 */
package com.miritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miritra.R;

/**
 * Binding for the privacy policy and terms dialog, a web view between a close icon and a close
 * button.
 */
public abstract class FragmentDialogPrivacyTermsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final TextView watchBtn;

  /**
   * A plain android.webkit.WebView; its settings and content are left to the caller.
   */
  @NonNull
  public final WebView webView;

  /**
   * Views arrive in declaration order: closeBtn, watchBtn, webView.
   */
  protected FragmentDialogPrivacyTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeBtn, TextView watchBtn, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.watchBtn = watchBtn;
    this.webView = webView;
  }

  @NonNull
  public static FragmentDialogPrivacyTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated dialog to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPrivacyTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogPrivacyTermsBinding>inflateInternal(inflater, R.layout.fragment_dialog_privacy_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogPrivacyTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPrivacyTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout parameters are not applied.
    return ViewDataBinding.<FragmentDialogPrivacyTermsBinding>inflateInternal(inflater, R.layout.fragment_dialog_privacy_terms, null, false, component);
  }

  public static FragmentDialogPrivacyTermsBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the mapping starts from its tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogPrivacyTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogPrivacyTermsBinding)bind(component, view, R.layout.fragment_dialog_privacy_terms);
  }
}
