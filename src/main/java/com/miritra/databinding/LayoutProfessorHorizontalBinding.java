/*
 * Declares an abstract binding type for the layout_professor_horizontal layout: final references
 * to its seven views, three @Bindable model fields with getters, abstract setters for image, title
 * and description, and static factories. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, while the bind overloads attach to a view that is already
 * inflated. Overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must implement the setters and the
 * rebind logic.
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

public abstract class LayoutProfessorHorizontalBinding extends ViewDataBinding {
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
     * Protected so a subclass setter can store into them; the getters return them as they are,
     * null until a setter runs.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mDescription;
    @Bindable
    protected Drawable mImage;

    /**
     * Only stores the given views; _localFieldCount goes to ViewDataBinding as the number of
     * observable fields the binding watches.
     */
    protected LayoutProfessorHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bubbleImg, RelativeLayout bubbleRelative, TextView descTxt, ImageView leftApostrof, ImageView profImage, ImageView rightApostrof, TextView titleTxt) {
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
     * Abstract, so the subclass decides how a new drawable reaches the views.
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
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static LayoutProfessorHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProfessorHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated path taking an explicit binding component; the non-deprecated inflate
        // overloads end up here with the default one.
        return ViewDataBinding.<LayoutProfessorHorizontalBinding>inflateInternal(inflater, com.miritra.R.layout.layout_professor_horizontal, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutProfessorHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProfessorHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view has no parent and gets no layout
        // parameters from one.
        return ViewDataBinding.<LayoutProfessorHorizontalBinding>inflateInternal(inflater, com.miritra.R.layout.layout_professor_horizontal, null, false, component);
    }
    /**
     * Expects the root view of layout_professor_horizontal; the binding found for it is cast to
     * this type.
     */
    public static LayoutProfessorHorizontalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutProfessorHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutProfessorHorizontalBinding)bind(component, view, com.miritra.R.layout.layout_professor_horizontal);
    }
}
