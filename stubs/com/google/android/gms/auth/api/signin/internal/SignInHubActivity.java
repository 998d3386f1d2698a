// Stand-in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity (Play services
// auth), the screen that GoogleSignInClient.getSignInIntent() opens. There is no account to pick,
// so it finishes at once with RESULT_CANCELED and no data.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
