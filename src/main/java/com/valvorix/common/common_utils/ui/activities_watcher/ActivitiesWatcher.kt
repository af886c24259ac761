/*
 * Once registered with the application, reports the resumed, started and most recent activities,
 * each possibly null.
 */
package com.valvorix.common.common_utils.ui.activities_watcher

import android.app.Activity
import android.app.Application

interface ActivitiesWatcher {

    fun register(application: Application)

    fun resumedActivity(): Activity?

    fun startedActivity(): Activity?

    fun lastActivity(): Activity?
}
