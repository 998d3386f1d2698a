// Stand-in for com.google.android.gms.common.api.Scope (Play services): an OAuth scope, equal to
// any other Scope with the same URI.
package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

public final class Scope {
    private final String scopeUri;

    public Scope(@NonNull String scopeUri) {
        this.scopeUri = scopeUri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && scopeUri.equals(((Scope) o).scopeUri);
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return scopeUri;
    }
}
