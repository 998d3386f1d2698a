// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Play services auth). There is
// no Google account service here: no account is ever signed in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import java.util.Arrays;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    /** No account has signed in on this device. */
    @Nullable
    public static GoogleSignInAccount getLastSignedInAccount(@NonNull Context context) {
        return null;
    }

    /** True only for an account that granted every one of the scopes. */
    public static boolean hasPermissions(@Nullable GoogleSignInAccount account,
                                         @NonNull Scope... scopes) {
        return account != null && account.getGrantedScopes().containsAll(Arrays.asList(scopes));
    }

    @NonNull
    public static GoogleSignInClient getClient(@NonNull Activity activity,
                                               @NonNull GoogleSignInOptions options) {
        // This stub drops the options, where the real client asks for their scopes when signing
        // in.
        return new GoogleSignInClient(activity);
    }
}
