// Stand-in for com.google.android.material.snackbar.Snackbar (material): a message bar laid over the
// bottom of the content (the nearest android.R.id.content frame above the given view) for its
// duration, then removed.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Unlike Material's Snackbar, show here adds the bar straight to the parent, with no
 * SnackbarManager queue, animation or swipe-to-dismiss, so two bars can overlap.
 * findSuitableParent also never stops at a CoordinatorLayout, which the library prefers over the
 * content frame.
 */
public class Snackbar {
    public static final int LENGTH_LONG = 0;

    private static final long LONG_DURATION_MS = 2750;

    private final ViewGroup mParent;
    private final FrameLayout mView;
    private final int mDuration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        mParent = parent;
        mDuration = duration;
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        mView = new FrameLayout(context);
        int padding = (int) (16 * density);
        mView.setPadding(padding, padding, padding, padding);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setMaxLines(2);
        mView.addView(textView);
    }

    /**
     * The view may be the content frame itself or any view inside it.
     */
    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new Snackbar(parent, text, duration);
    }

    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return fallback;
    }

    public View getView() {
        return mView;
    }

    public void show() {
        if (mView.getParent() != null) {
            return;
        }
        mParent.addView(mView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mParent.removeView(mView);
            }
        }, mDuration == LENGTH_LONG ? LONG_DURATION_MS : mDuration);
    }
}
