/*
 * Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which is not served whole:
 * same package and names, only the members the app calls. It signs in one made-up Google account
 * (stub.user@example.com); the token it hands out is what the app sends to its own server.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignInApi {
    public GoogleSignInApi() {
    }

    /** Reads the account the sign-in intent carried; an intent without one is a failed sign-in. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(GoogleSignInClient.EXTRA_ACCOUNT_NAME);
        return new GoogleSignInResult(email == null ? null : new GoogleSignInAccount(email));
    }
}
