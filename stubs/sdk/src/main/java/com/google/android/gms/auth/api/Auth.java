/*
 * Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which is not served whole:
 * same package and names, only the members the app calls. It signs in one made-up Google account
 * (stub.user@example.com); the token it hands out is what the app sends to its own server.
 */
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public final class Auth {
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

    private Auth() {
    }
}
