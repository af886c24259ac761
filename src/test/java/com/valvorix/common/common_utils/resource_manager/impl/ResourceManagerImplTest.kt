/*
 * Checks that ResourceManagerImpl returns the same string before any activity exists and after an
 * activity has been set up. The watcher is registered with the application before the activity
 * starts, and ActivityViewContext is built on that watcher.
 */
package com.valvorix.common.common_utils.resource_manager.impl

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcherImpl
import com.valvorix.common.common_utils.ui.view_context.ActivityViewContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.realmadrid2018.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceManagerImplTest {

    @Test
    fun readsStringsFromTheResumedActivityElseTheApplication() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val watcher = ActivitiesWatcherImpl().apply { register(application) }
        val viewContext = ActivityViewContext(watcher)
        val resourceManager = ResourceManagerImpl(application.resources, viewContext)

        // No activity has been created yet.
        assertEquals("Club News", resourceManager.getString(R.string.app_name))

        // setup takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The view context now reports that activity as its current context.
        assertSame(activity, viewContext.currentContext())
        assertEquals("Club News", resourceManager.getString(R.string.app_name))
    }
}
