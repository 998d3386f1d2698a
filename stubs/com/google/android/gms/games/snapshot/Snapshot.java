// Stand-in for com.google.android.gms.games.snapshot.Snapshot (Play Games v1): an open saved game.
package com.google.android.gms.games.snapshot;

import androidx.annotation.NonNull;

public interface Snapshot {
    @NonNull
    SnapshotContents getSnapshotContents();
}
