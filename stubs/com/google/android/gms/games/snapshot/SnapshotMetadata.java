// Stand-in for com.google.android.gms.games.snapshot.SnapshotMetadata (Play Games v1): what a
// commit of a saved game returns. The app reads nothing from it.
package com.google.android.gms.games.snapshot;

public interface SnapshotMetadata {
}
