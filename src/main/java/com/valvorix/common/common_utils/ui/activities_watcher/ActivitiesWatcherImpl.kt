/*
 * register hooks this object into the application's callbacks; each callback then updates up to
 * three weak slots that the getters read. Created, started and resumed all point last at the
 * activity, while paused, stopped and destroyed clear a slot only when it still holds that same
 * activity.
 */
package com.valvorix.common.common_utils.ui.activities_watcher

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Follows the activities' lifecycle callbacks. Activities are held weakly.
 */
class ActivitiesWatcherImpl : ActivitiesWatcher, Application.ActivityLifecycleCallbacks {

    private var resumed: WeakReference<Activity>? = null

    private var started: WeakReference<Activity>? = null

    private var last: WeakReference<Activity>? = null

    override fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Null before any resume, after the activity paused, or once it was garbage collected.
     */
    override fun resumedActivity(): Activity? = resumed?.get()

    override fun startedActivity(): Activity? = started?.get()

    override fun lastActivity(): Activity? = last?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        last = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        started = WeakReference(activity)
        last = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
        last = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check keeps a later activity's resume: if B resumed before A paused,
        // pausing A leaves B in place.
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityStopped(activity: Activity) {
        if (started?.get() === activity) started = null
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        if (last?.get() === activity) last = null
    }
}
