/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which reports to
 * Google's servers: same package and names, only the members the app calls. It reports nothing.
 */
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }
}
