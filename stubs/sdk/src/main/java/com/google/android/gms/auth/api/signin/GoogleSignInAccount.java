/*
 * Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which is not served whole:
 * same package and names, only the members the app calls. It signs in one made-up Google account
 * (stub.user@example.com); the token it hands out is what the app sends to its own server.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public final class GoogleSignInAccount {
    private final Account account;

    GoogleSignInAccount(String email) {
        this.account = new Account(email, "com.google");
    }

    public Account getAccount() {
        return account;
    }

    public String getEmail() {
        return account.name;
    }
}
