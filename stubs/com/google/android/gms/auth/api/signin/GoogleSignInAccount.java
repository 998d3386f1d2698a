// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Play services auth):
// a signed-in account and the scopes it granted. Sign-in here never finds or makes one.
package com.google.android.gms.auth.api.signin;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInAccount {
    private final Set<Scope> grantedScopes;

    GoogleSignInAccount(@NonNull Set<Scope> grantedScopes) {
        this.grantedScopes = Collections.unmodifiableSet(new HashSet<>(grantedScopes));
    }

    @NonNull
    public Set<Scope> getGrantedScopes() {
        return grantedScopes;
    }
}
