// Stand-in for com.google.android.gms.games.snapshot.SnapshotContents (Play Games v1): the bytes
// of an open saved game.
package com.google.android.gms.games.snapshot;

import androidx.annotation.NonNull;

public interface SnapshotContents {
    @NonNull
    byte[] readFully();

    boolean writeBytes(@NonNull byte[] content);
}
