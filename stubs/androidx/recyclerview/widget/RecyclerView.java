// Stand-in for androidx.recyclerview.widget.RecyclerView (with its Adapter, ViewHolder,
// LayoutManager and ItemAnimator): a frame holding a scroll view whose single row or column holds
// one view per adapter item, in the layout manager's orientation (vertical when none is set).
// Every notify call rebuilds or rebinds the rows at once; there is no recycling and no animation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    public static final int NO_POSITION = -1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private ItemAnimator mItemAnimator;
    private final List<ViewHolder> mHolders = new ArrayList<>();
    // The row or column the item views are added to, inside a scroll view of the same orientation.
    private LinearLayout mItems;

    public RecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUpItemsContainer();
    }

    public void setAdapter(@Nullable Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerViews.remove(this);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerViews.add(this);
        }
        rebuild();
    }

    @Nullable
    public Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * With null, items still show in a column in this stub, unlike the library, whose RecyclerView
     * lays out nothing without a layout manager.
     */
    public void setLayoutManager(@Nullable LayoutManager layout) {
        mLayout = layout;
        setUpItemsContainer();
        rebuild();
    }

    @Nullable
    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setItemAnimator(@Nullable ItemAnimator animator) {
        mItemAnimator = animator;
    }

    @Nullable
    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    @Nullable
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Any position inside the item count gives its holder, off screen too, unlike the library,
        // which returns null for items that are not laid out.
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    private boolean isHorizontal() {
        return mLayout instanceof LinearLayoutManager
                && ((LinearLayoutManager) mLayout).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    private void setUpItemsContainer() {
        removeAllViews();
        boolean horizontal = isHorizontal();
        FrameLayout scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        mItems = new LinearLayout(getContext());
        mItems.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller.addView(mItems, horizontal
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scroller, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // A holder is added before it is bound, so layout params changed while binding are the ones in use.
    @SuppressWarnings("unchecked")
    void rebuild() {
        mItems.removeAllViews();
        mHolders.clear();
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getItemCount();
        boolean reverse = mLayout instanceof LinearLayoutManager && ((LinearLayoutManager) mLayout).getReverseLayout();
        for (int position = 0; position < count; position++) {
            ViewHolder holder = mAdapter.onCreateViewHolder(this, mAdapter.getItemViewType(position));
            holder.mPosition = position;
            mHolders.add(holder);
            mItems.addView(holder.itemView, reverse ? 0 : mItems.getChildCount());
            mAdapter.onBindViewHolder(holder, position);
        }
    }

    @SuppressWarnings("unchecked")
    void rebind(int position) {
        if (position >= 0 && position < mHolders.size()) {
            mAdapter.onBindViewHolder(mHolders.get(position), position);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> mRecyclerViews = new ArrayList<>();

        @NonNull
        public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(@NonNull VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(mRecyclerViews)) {
                recyclerView.rebuild();
            }
        }

        // A position with no item, such as -1, changes nothing.
        public final void notifyItemChanged(int position) {
            for (RecyclerView recyclerView : new ArrayList<>(mRecyclerViews)) {
                recyclerView.rebind(position);
            }
        }
    }

    public abstract static class ViewHolder {
        @NonNull
        public final View itemView;
        int mPosition = NO_POSITION;

        public ViewHolder(@NonNull View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        @Deprecated
        public final int getAdapterPosition() {
            return mPosition;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemAnimator {
    }
}
