/*
 * Abstract binding for the professor layout, exposing its eight views as final fields and holding
 * four bindable variables: description, showButton, image and title. Subclasses implement the four
 * setters, and each getter returns the value stored last. The static inflate and bind overloads
 * create instances for layout_professor and use DataBindingUtil's default component when none is
 * given. The landscape well-done binding includes this layout and fills description, image and
 * title from resources, but does not set showButton.
 */
package com.miritra.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miritra.R;

public abstract class LayoutProfessorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bubbleImg;

  @NonNull
  public final RelativeLayout bubbleRelative;

  @NonNull
  public final TextView descTxt;

  @NonNull
  public final ImageView leftApostrof;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ImageView profImage;

  @NonNull
  public final ImageView rightApostrof;

  @NonNull
  public final TextView titleTxt;

  /**
   * Null until setDescription is called. Like the other three variables, it is protected so that
   * the implementing subclass can read it during binding.
   */
  @Bindable
  protected String mDescription;

  /**
   * Boxed, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mShowButton;

  @Bindable
  protected Drawable mImage;

  @Bindable
  protected String mTitle;

  /**
   * The eight views arrive in alphabetical parameter order. A subclass must pass them in exactly
   * this order, or fields of the same type are swapped silently.
   */
  protected LayoutProfessorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bubbleImg, RelativeLayout bubbleRelative, TextView descTxt,
      ImageView leftApostrof, TextView nextBtn, ImageView profImage, ImageView rightApostrof,
      TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleImg = bubbleImg;
    this.bubbleRelative = bubbleRelative;
    this.descTxt = descTxt;
    this.leftApostrof = leftApostrof;
    this.nextBtn = nextBtn;
    this.profImage = profImage;
    this.rightApostrof = rightApostrof;
    this.titleTxt = titleTxt;
  }

  public abstract void setDescription(@Nullable String description);

  /**
   * The landscape well-done binding does not call this setter.
   */
  public abstract void setShowButton(@Nullable Boolean showButton);

  public abstract void setImage(@Nullable Drawable image);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @Nullable
  public Boolean getShowButton() {
    return mShowButton;
  }

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates the layout and attaches it to root only when attachToRoot is true.
   */
  @NonNull
  public static LayoutProfessorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_professor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutProfessorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfessorBinding>inflateInternal(inflater, R.layout.layout_professor, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutProfessorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_professor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutProfessorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProfessorBinding>inflateInternal(inflater, R.layout.layout_professor, null, false, component);
  }

  /**
   * Binds an existing view; the cast assumes the view was inflated from layout_professor.
   */
  public static LayoutProfessorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutProfessorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProfessorBinding)bind(component, view, R.layout.layout_professor);
  }
}
