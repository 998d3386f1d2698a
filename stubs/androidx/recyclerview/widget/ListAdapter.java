// Stand-in for androidx.recyclerview.widget.ListAdapter: keeps the submitted list and refreshes
// its RecyclerView when a different list is submitted (no background diffing).
package androidx.recyclerview.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private List<T> mList = Collections.emptyList();
    @Nullable
    private List<T> mSubmitted;

    // Every new list rebinds all rows, so the item callback is not consulted.
    protected ListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
    }

    // As in the library, submitting the list already shown does nothing; null empties the list.
    public void submitList(@Nullable List<T> list) {
        if (list == mSubmitted) {
            return;
        }
        mSubmitted = list;
        mList = list == null ? Collections.<T>emptyList() : Collections.unmodifiableList(list);
        notifyDataSetChanged();
    }

    @NonNull
    public List<T> getCurrentList() {
        return mList;
    }

    protected T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
