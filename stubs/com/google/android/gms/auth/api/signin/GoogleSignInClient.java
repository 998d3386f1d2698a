// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Play services auth).
// Silent sign-in fails (no account); the sign-in intent opens the stand-in SignInHubActivity,
// which finds no account either.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public Task<GoogleSignInAccount> silentSignIn() {
        // This stub fails with a plain Exception, where the real task fails with an ApiException
        // with status SIGN_IN_REQUIRED.
        return Tasks.forException(new Exception("Sign-in required: no account is signed in"));
    }

    /** An intent to start for a result; it comes back RESULT_CANCELED with no data. */
    @NonNull
    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class)
                .setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
