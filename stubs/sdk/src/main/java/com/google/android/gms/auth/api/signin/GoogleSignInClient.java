/*
 * Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which is not served whole:
 * same package and names, only the members the app calls. It signs in one made-up Google account
 * (stub.user@example.com); the token it hands out is what the app sends to its own server.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    /** Extra of the sign-in intent naming the account the chooser picks. */
    public static final String EXTRA_ACCOUNT_NAME = "com.google.android.gms.auth.api.signin.ACCOUNT_NAME";
    public static final String MADE_UP_ACCOUNT = "stub.user@example.com";

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    /** An intent whose result already holds the made-up account; nothing on the device answers it. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
            .setPackage(context.getPackageName())
            .putExtra(EXTRA_ACCOUNT_NAME, MADE_UP_ACCOUNT);
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
