/*
 * Stand-in for Google Play In-App Updates (com.google.android.play:app-update), which is not served:
 * same package and names, only the members the app calls. Play never offers an update here.
 */
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
