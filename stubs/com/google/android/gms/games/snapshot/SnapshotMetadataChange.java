// Stand-in for com.google.android.gms.games.snapshot.SnapshotMetadataChange (Play Games v1): a
// change to a saved game's metadata. The app only builds an empty one, which changes nothing.
package com.google.android.gms.games.snapshot;

import androidx.annotation.NonNull;

public final class SnapshotMetadataChange {
    private SnapshotMetadataChange() {
    }

    public static final class Builder {
        @NonNull
        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChange();
        }
    }
}
