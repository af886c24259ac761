/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served: same
 * package and names, only the members the app calls. Accounts live in this process only: an
 * account made with createUserWithEmailAndPassword can sign in with the same password; any other
 * sign-in fails, so the app falls back to its own server sign-in.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseUser {
    /** Prefix of the made-up ID token; the rest is the account's email. */
    public static final String ID_TOKEN_PREFIX = "firebase-stub:";

    private final String email;
    private boolean emailVerified;

    FirebaseUser(String email) {
        this.email = email;
    }

    public String getUid() {
        return email;
    }

    public String getEmail() {
        return email;
    }

    public synchronized boolean isEmailVerified() {
        return emailVerified;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(ID_TOKEN_PREFIX + email));
    }

    /** No mail can be sent from here; the made-up address counts as verified at once. */
    public synchronized Task<Void> sendEmailVerification(ActionCodeSettings actionCodeSettings) {
        emailVerified = true;
        return Tasks.forResult(null);
    }
}
