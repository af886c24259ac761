/*
 * Decides whether to show a blocker by asking the Play app update service, through the most
 * recently tracked activity, whether an update is available. It suspends until that answer
 * arrives.
 */
package com.valvorix.common.common_utils.content_blocker

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AppContentBlockerManagerImpl(
    private val activitiesWatcher: ActivitiesWatcher
) : AppContentBlockerManager {

    override suspend fun isNeedToShowBlocker(): Boolean = suspendCoroutine { continuation ->
        val activity = activitiesWatcher.lastActivity()
        // The listeners resume the coroutine with the update answer, or with false if the request
        // fails.
        val task = if (activity != null) {
            AppUpdateManagerFactory.create(activity).appUpdateInfo
                .addOnSuccessListener { appUpdateInfo ->
                    // The blocker is shown only while an update is available
                    val isNeedToShowBlocker =
                        appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    continuation.resume(isNeedToShowBlocker)
                }
                .addOnFailureListener {
                    continuation.resume(false)
                }
        } else null

        // With no tracked activity no request is made, so the coroutine resumes with false right
        // away. Otherwise the caller stays suspended until a listener fires.
        if (task == null) {
            continuation.resume(false)
        }
    }
}
