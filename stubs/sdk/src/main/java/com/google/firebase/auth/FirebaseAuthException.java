/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served: same
 * package and names, only the members the app calls. Accounts live in this process only: an
 * account made with createUserWithEmailAndPassword can sign in with the same password; any other
 * sign-in fails, so the app falls back to its own server sign-in.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
