/*
 * Stand-in for Google Play In-App Updates (com.google.android.play:app-update), which is not served:
 * same package and names, only the members the app calls. Play never offers an update here.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AppUpdateManager {
    AppUpdateManager() {
    }

    /** Always answers that no update is available. */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo());
    }

    /** No update flow can start: there is never an update to install. */
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, Activity activity, AppUpdateOptions options, int requestCode) {
        return false;
    }
}
