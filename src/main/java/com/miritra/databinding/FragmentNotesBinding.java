/*
 * Gives typed access to the notes layout: an editable text field, a list and the nested toolbar
 * binding. The protected constructor stores the views that the concrete subclass found. Callers
 * get an instance by inflating the layout through an inflate overload or by wrapping an existing
 * view with bind; both go through the data binding library using this layout's resource id.
 */
package com.miritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miritra.R;

/**
 * Binding for the notes dialog, portrait and landscape: the clue list and the note text.
 */
public abstract class FragmentNotesBinding extends ViewDataBinding {
  @NonNull
  public final EditText messageText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included toolbar's own binding; the subclass sets its title.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  protected FragmentNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText messageText, RecyclerView recyclerView, LayoutToolbarBinding toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.recyclerView = recyclerView;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to the library unchanged; the non-deprecated overloads pass
    // the default component.
    return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, null, false, component);
  }

  /**
   * The library returns a base binding, which is cast to this type.
   */
  public static FragmentNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotesBinding)bind(component, view, R.layout.fragment_notes);
  }
}
