// Stand-in for com.google.android.gms.games.Games (Play Games v1): the snapshots scope and the
// clients for an account. No account is ever signed in here, so the app never reaches them.
package com.google.android.gms.games;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

public final class Games {
    public static final Scope SCOPE_GAMES_SNAPSHOTS =
            new Scope("https://www.googleapis.com/auth/drive.appdata");

    private Games() {
    }

    @NonNull
    public static SnapshotsClient getSnapshotsClient(@NonNull Activity activity,
                                                     @NonNull GoogleSignInAccount account) {
        return new SnapshotsClient();
    }

    @NonNull
    public static LeaderboardsClient getLeaderboardsClient(@NonNull Activity activity,
                                                           @NonNull GoogleSignInAccount account) {
        return new LeaderboardsClient();
    }
}
