// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: a RelativeLayout, so children
// are placed by RelativeLayout's layout_* attributes (layout_constraint* attributes are accepted
// but ignored). A vertical bias set through ConstraintSet places that child's top at the bias's
// fraction of the height left free by the child.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConstraintLayout extends RelativeLayout {
    // Child id -> vertical bias, written by ConstraintSet.applyTo.
    final SparseArray<Float> mVerticalBias = new SparseArray<>();

    public ConstraintLayout(@NonNull Context context) {
        super(context);
    }

    public ConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Float bias = child.getId() == View.NO_ID ? null : mVerticalBias.get(child.getId());
            if (bias == null || child.getVisibility() == View.GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int height = child.getMeasuredHeight();
            // Bias ignores constraints, using the whole padded height: 1000 tall, child 200, bias
            // 0.3 gives top 240.
            int free = (b - t) - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin - height;
            int top = getPaddingTop() + lp.topMargin + Math.round(bias * free);
            child.layout(child.getLeft(), top, child.getRight(), top + height);
        }
    }
}
