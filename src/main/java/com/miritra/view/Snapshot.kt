/*
 * Connects the app to the player's saved games. signInOptions asks for the Drive app-folder and
 * snapshots scopes. loadSnapshot opens one named snapshot with the last signed-in account, reads
 * its bytes, closes it unchanged and stores them as the "puzzlePacks" string preference. The
 * caller's listener gets true when loading starts and false once it ends, whether or not an
 * account exists. Each call looks up the last signed-in account itself, so sign-in with these
 * options has to happen first.
 */
package com.miritra.view

import android.app.Activity
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.drive.Drive
import com.google.android.gms.games.Games
import com.google.android.gms.games.SnapshotsClient
import com.google.android.gms.games.snapshot.SnapshotMetadata
import com.google.android.gms.games.snapshot.SnapshotMetadataChange
import com.google.android.gms.tasks.Task
import com.miritra.shared.managers.PreferencesManager

object Snapshot {

    val signInOptions: GoogleSignInOptions = GoogleSignInOptions
        .Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
        .requestScopes(Drive.SCOPE_APPFOLDER, Games.SCOPE_GAMES_SNAPSHOTS)
        .build()

    fun openSnapshot(activity: Activity) {
        val acc = GoogleSignIn.getLastSignedInAccount(activity)
        if (acc != null) {
            val snapshotsClient = Games.getSnapshotsClient(activity, acc)
            val data = PreferencesManager.getString("puzzlePacks").toByteArray()
        }
    }

    /**
     * Puts the bytes into the snapshot contents first, then commits with an empty metadata change.
     * With no signed-in account it returns null and nothing is committed.
     */
    private fun writeSnapshot(activity: Activity, snapshot: com.google.android.gms.games.snapshot.Snapshot,  data: ByteArray): Task<SnapshotMetadata>? {
        snapshot.snapshotContents.writeBytes(data)

        val metadataChange = SnapshotMetadataChange.Builder().build()
        val acc = GoogleSignIn.getLastSignedInAccount(activity)
        return if (acc != null) {
            val snapshotsClient = Games.getSnapshotsClient(activity, acc)
            snapshotsClient.commitAndClose(snapshot, metadataChange)
        } else null
    }

    fun loadSnapshot(activity: Activity, listener: (Boolean) -> Unit): Task<ByteArray?>? {
        listener(true)
        val acc = GoogleSignIn.getLastSignedInAccount(activity)
        return if (acc != null) {
            val snapshotsClient = Games.getSnapshotsClient(activity, acc)
            // The true argument creates the snapshot when none exists yet, and on a conflict the
            // most recently modified version wins.
            snapshotsClient
                .open("logicpuzzlecompletionstore", true, SnapshotsClient.RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED)
                .addOnFailureListener { e -> Log.e("---", "Error while opening Snapshot. ${e.message}") }
                .continueWith {
                    // A snapshot that could not be opened gives null here instead of bytes; an
                    // opened one is read and then closed without changes.
                    (if (it.isSuccessful) it.result?.data else null)?.let { snapshot ->
                        snapshot.snapshotContents.readFully().also { snapshotsClient.discardAndClose(snapshot) }
                    }
                }
                .addOnCompleteListener {
                    // A null result becomes an empty string, so a missing, unopened or empty
                    // snapshot never overwrites the stored packs.
                    val string = String(it.result ?: ByteArray(0))
                    if (string.isNotEmpty()) {
                        PreferencesManager.setString("puzzlePacks", string)
                    }
                    listener(false)
                }
        } else null.also { listener(false) }
    }

}
