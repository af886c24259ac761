/*
 * Stand-in for Firebase's core (com.google.firebase:firebase-common): same package and names, only
 * the members the app calls.
 */
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
