// Stand-in for androidx.recyclerview.widget.DiffUtil: only the ItemCallback type that list
// adapters are given.
package androidx.recyclerview.widget;

import androidx.annotation.NonNull;

public class DiffUtil {
    private DiffUtil() {
    }

    /**
     * No getChangePayload, unlike the library.
     */
    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem);

        public abstract boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem);
    }
}
