// Stand-in for androidx.constraintlayout.widget.ConstraintSet: only the vertical bias of children,
// copied from a ConstraintLayout, changed by id and applied back.
package androidx.constraintlayout.widget;

import android.util.SparseArray;

public class ConstraintSet {
    private final SparseArray<Float> mVerticalBias = new SparseArray<>();

    /**
     * Copies only biases, while the library's clone reads every child's constraints and layout
     * params.
     */
    public void clone(ConstraintLayout constraintLayout) {
        mVerticalBias.clear();
        for (int i = 0; i < constraintLayout.mVerticalBias.size(); i++) {
            mVerticalBias.put(constraintLayout.mVerticalBias.keyAt(i), constraintLayout.mVerticalBias.valueAt(i));
        }
    }

    public void setVerticalBias(int viewId, float bias) {
        mVerticalBias.put(viewId, bias);
    }

    public void applyTo(ConstraintLayout constraintLayout) {
        constraintLayout.mVerticalBias.clear();
        for (int i = 0; i < mVerticalBias.size(); i++) {
            constraintLayout.mVerticalBias.put(mVerticalBias.keyAt(i), mVerticalBias.valueAt(i));
        }
        constraintLayout.requestLayout();
    }
}
