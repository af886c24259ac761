/*
 * Checks RemoteConfigSourceImpl on its own under Robolectric. With Firebase initialized and no
 * server value, it answers the app defaults; once the back_endpoint system property is set, the
 * next fetch on the same instance answers that endpoint. fetch drives each call to completion on
 * the test thread.
 */
package com.valvorix.core.core_remote_settings.data

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigSourceImplTest {

    @After
    fun clearServerValue() {
        // Clears the property after each test so that a value set here cannot reach other tests in
        // the same JVM.
        System.clearProperty("firebase.remoteconfig.back_endpoint")
    }

    @Test
    fun answersTheAppDefaultsUntilTheServerSetsAValue() {
        // Initializes the default FirebaseApp before the source is created and fetched.
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        val source = RemoteConfigSourceImpl()
        // The Firebase tasks answer on the main looper.
        fun fetch() = CoroutineScope(Dispatchers.Unconfined).async { source.fetchConfig() }
            .also { shadowOf(Looper.getMainLooper()).idle() }
            .getCompleted()

        // Unconfined starts the fetch at once on this thread, where it suspends on a Firebase
        // task. Idling the main looper delivers that task's result and resumes the coroutine in
        // place, so getCompleted returns the config instead of throwing IllegalStateException for
        // a Deferred still running.
        val defaults = fetch()
        assertEquals("", defaults.endpointUrl)
        assertFalse(defaults.adDisabled)
        assertEquals(10, defaults.adNativeNewsFeedFrequency)
        assertEquals("premium_subscription_month", defaults.shortSubscriptionProductId)
        assertEquals("menu", defaults.subscriptionSettingsVariant)

        // Setting this property is how the test gives the fetch a server value. The same source
        // answers it on the next fetch, without a new instance.
        System.setProperty("firebase.remoteconfig.back_endpoint", "http://localhost:8080/graphql")
        assertEquals("http://localhost:8080/graphql", fetch().endpointUrl)
    }
}
