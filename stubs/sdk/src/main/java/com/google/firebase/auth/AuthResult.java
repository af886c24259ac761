/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served: same
 * package and names, only the members the app calls. Accounts live in this process only: an
 * account made with createUserWithEmailAndPassword can sign in with the same password; any other
 * sign-in fails, so the app falls back to its own server sign-in.
 */
package com.google.firebase.auth;

public final class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
