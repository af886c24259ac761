/*
 * Supplies a Context from the activity watcher, trying the resumed activity first, then the
 * started one, then the last one, and returning null if all three are null.
 */
package com.valvorix.common.common_utils.ui.view_context

import android.app.Activity
import android.content.Context
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher

internal class ActivityViewContext(
    private val activitiesWatcher: ActivitiesWatcher
) : ViewContext {
    override fun currentContext(): Context? {
        return activitiesWatcher.resumedActivity()
            ?: activitiesWatcher.startedActivity()
            ?: activitiesWatcher.lastActivity()
    }
}
