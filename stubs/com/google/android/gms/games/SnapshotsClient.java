// Stand-in for com.google.android.gms.games.SnapshotsClient (Play Games v1 saved games). With no
// games service, saved games are kept in memory for the life of the process, by name.
package com.google.android.gms.games;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class SnapshotsClient {
    public static final int RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED = 3;

    private static final Map<String, byte[]> SAVED = new HashMap<>();

    SnapshotsClient() {
    }

    /** Opens the saved game of that name; a missing one is made empty if createIfNotFound. */
    @NonNull
    public Task<DataOrConflict<Snapshot>> open(@NonNull String fileName, boolean createIfNotFound,
                                               int conflictPolicy) {
        // The conflict policy is ignored here and no conflict is ever returned, unlike the
        // library, which resolves or reports conflicts by that policy.
        byte[] saved;
        synchronized (SAVED) {
            saved = SAVED.get(fileName);
        }
        if (saved == null && !createIfNotFound) {
            return Tasks.forException(new Exception("No saved game named " + fileName));
        }
        return Tasks.forResult(new DataOrConflict<>(
                new OpenSnapshot(fileName, saved == null ? new byte[0] : saved.clone())));
    }

    /** Keeps the snapshot's contents under its name. */
    @NonNull
    public Task<SnapshotMetadata> commitAndClose(@NonNull Snapshot snapshot,
                                                 @NonNull SnapshotMetadataChange change) {
        OpenSnapshot open = (OpenSnapshot) snapshot;
        synchronized (SAVED) {
            // The metadata change is ignored in this stub, unlike the library, which applies it
            // with the commit.
            SAVED.put(open.name, open.contents.bytes.clone());
        }
        return Tasks.forResult(new SnapshotMetadata() {
        });
    }

    /** Closes an open saved game, keeping none of its changes. */
    @NonNull
    public Task<Void> discardAndClose(@NonNull Snapshot snapshot) {
        return Tasks.forResult(null);
    }

    public static class DataOrConflict<T> {
        private final T data;

        DataOrConflict(T data) {
            this.data = data;
        }

        @Nullable
        public T getData() {
            return data;
        }
    }

    private static final class OpenSnapshot implements Snapshot {
        final String name;
        final Contents contents;

        OpenSnapshot(String name, byte[] bytes) {
            this.name = name;
            this.contents = new Contents(bytes);
        }

        @NonNull
        @Override
        public SnapshotContents getSnapshotContents() {
            return contents;
        }
    }

    private static final class Contents implements SnapshotContents {
        byte[] bytes;

        Contents(byte[] bytes) {
            this.bytes = bytes;
        }

        @NonNull
        @Override
        public byte[] readFully() {
            return bytes.clone();
        }

        @Override
        public boolean writeBytes(@NonNull byte[] content) {
            bytes = content.clone();
            return true;
        }
    }
}
