/*
 * Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which is not served whole:
 * same package and names, only the members the app calls. It signs in one made-up Google account
 * (stub.user@example.com); the token it hands out is what the app sends to its own server.
 */
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

public final class GoogleAuthUtil {
    /** Prefix of the made-up OAuth token; the rest is the account's email. */
    public static final String TOKEN_PREFIX = "google-stub:";

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, Account account, String scope) {
        return TOKEN_PREFIX + account.name;
    }
}
