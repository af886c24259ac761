/*
 * Stand-in for Firebase's core (com.google.firebase:firebase-common): same package and names, only
 * the members the app calls. It keeps the application context for the other Firebase stand-ins
 * and reaches no Google server.
 */
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new FirebaseApp(app != null ? app : context);
        }
        return instance;
    }

    /**
     * The real SDK's manifest provider creates the default app before Application.onCreate;
     * Robolectric installs no providers, so the first use creates it from the running
     * application. Throws, as the real one does, where there is none.
     */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null && android.app.ActivityThread.currentApplication() != null) {
            initializeApp(android.app.ActivityThread.currentApplication());
        }
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
