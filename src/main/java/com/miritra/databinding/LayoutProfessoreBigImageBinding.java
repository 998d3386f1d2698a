/*
 * Declares an abstract binding for the layout_professore_big_image layout, holding final
 * references to its seven views plus @Bindable title, description and image fields. Getters return
 * the stored values; the three setters are abstract and left to a subclass that does the binding.
 * The static inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads look up the binding for an existing root view. Overloads without a component
 * argument forward with DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.ViewDataBinding;

import com.miritra.R;

public abstract class LayoutProfessoreBigImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bubbleImg;
    @NonNull
    public final RelativeLayout bubbleRelative;
    @NonNull
    public final TextView descTxt;
    @NonNull
    public final ImageView leftApostrof;
    @NonNull
    public final ImageView profImage;
    @NonNull
    public final ImageView rightApostrof;
    @NonNull
    public final TextView titleTxt;
    /**
     * Protected so a subclass setter can assign them; each stays null until its setter runs.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mDescription;
    @Bindable
    protected Drawable mImage;

    /**
     * Only keeps the passed views; _localFieldCount is forwarded for ViewDataBinding's tracking of
     * observable fields.
     */
    protected LayoutProfessoreBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bubbleImg, RelativeLayout bubbleRelative, TextView descTxt, ImageView leftApostrof, ImageView profImage, ImageView rightApostrof, TextView titleTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubbleImg = bubbleImg;
        this.bubbleRelative = bubbleRelative;
        this.descTxt = descTxt;
        this.leftApostrof = leftApostrof;
        this.profImage = profImage;
        this.rightApostrof = rightApostrof;
        this.titleTxt = titleTxt;
    }

    /**
     * Abstract; a subclass must store the drawable and arrange for the views to be updated.
     */
    public abstract void setImage(@Nullable Drawable image);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public Drawable getImage() {
        return mImage;
    }

    public abstract void setDescription(@Nullable String description);

    /**
     * Passing attachToRoot false keeps the inflated view out of root, which then only supplies
     * layout parameters.
     */
    @NonNull
    public static LayoutProfessoreBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProfessoreBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload with an explicit binding component, reached by the non-deprecated
        // three-argument form.
        return ViewDataBinding.<LayoutProfessoreBigImageBinding>inflateInternal(inflater, R.layout.layout_professore_big_image, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutProfessoreBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProfessoreBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent layout parameters apply and the view is not
        // attached.
        return ViewDataBinding.<LayoutProfessoreBigImageBinding>inflateInternal(inflater, R.layout.layout_professore_big_image, null, false, component);
    }

    /**
     * Expects the root of layout_professore_big_image; the binding found for it is cast to this
     * type.
     */
    public static LayoutProfessoreBigImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutProfessoreBigImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutProfessoreBigImageBinding) bind(component, view, R.layout.layout_professore_big_image);
    }
}
