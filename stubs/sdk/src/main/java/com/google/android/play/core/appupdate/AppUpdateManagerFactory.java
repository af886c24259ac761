/*
 * Stand-in for Google Play In-App Updates (com.google.android.play:app-update), which is not served:
 * same package and names, only the members the app calls. Play never offers an update here.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
