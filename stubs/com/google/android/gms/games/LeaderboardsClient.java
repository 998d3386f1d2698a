// Stand-in for com.google.android.gms.games.LeaderboardsClient (Play Games v1). There is no games
// service here: scores are not recorded, and the leaderboards intent only names the screen.
package com.google.android.gms.games;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LeaderboardsClient {
    LeaderboardsClient() {
    }

    public void submitScore(@NonNull String leaderboardId, long score) {
    }

    @NonNull
    public Task<Intent> getAllLeaderboardsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS"));
    }
}
