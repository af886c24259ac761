/*
 * Checks Google Play for an app update and, when an immediate update newer than the given version
 * code is allowed, reports the new version to the caller and launches Play's immediate update flow
 * over the activity. The check runs asynchronously, and only a successful info result is acted on.
 */
package com.valvorix.common.common_main.presentation.update

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateViewControllerImpl : AppUpdateViewController {
    override fun tryUpdate(
        latestVersionCode: Int,
        activity: AppCompatActivity,
        onTryingUpdate: (newVersionCode: Int) -> Unit,
    ) {
        val manager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
        manager.appUpdateInfo.addOnSuccessListener { data ->
            val shouldUpdate =
                data.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    data.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) &&
                    latestVersionCode < data.availableVersionCode()
            // All three conditions must hold and the version check is strict: with
            // latestVersionCode 40, an allowed immediate update to 42 starts, but an offered 40
            // does nothing.
            if (shouldUpdate) {
                // The callback runs before the flow starts and gets Play's available version code,
                // not latestVersionCode.
                onTryingUpdate.invoke(data.availableVersionCode())
                manager.startUpdateFlowForResult(
                    data,
                    activity,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
                    UPDATE_REQUEST_CODE,
                )
            }
        }
    }

    private companion object {
        /** The immediate flow's result is not read; the code only names the request. */
        const val UPDATE_REQUEST_CODE = 1
    }
}
