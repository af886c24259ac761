/*
 * Builds the subscriptions manager through SubscriptionsModule, as the app does. It gets
 * test-written objects for the activity watcher, the dispatchers and the premium-adding
 * interactor, a real RemoteConfigSourceImpl, and a NetworkSettingsLocalSourceImpl over a file in a
 * temporary folder. AdaptyTestProfile decides which access levels the user has, and
 * addPremiumResult decides the server's answer to adding premium. Both settings and manager are
 * lazy, so they are built inside the test after the folder rule has run. tearDown clears the
 * profile and cancels the manager's scope and the store's scope.
 */
package com.valvorix.core.core_subscriptions.domain

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.adapty.testing.AdaptyTestProfile
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.impl.EventMediatorImpl
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.core.core_remote_settings.data.RemoteConfigSourceImpl
import com.valvorix.core.core_settings.data.SettingsSerializer
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSourceImpl
import com.valvorix.core.core_subscriptions.di.SubscriptionsModule
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The premium check reads the Adapty access levels (the Adapty stand-in answers unpaid until a test
 * grants a level); a purchase is stored only once the server has added premium.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumSubscriptionsManagerImplTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * One scope for the DataStore. tearDown cancels it to close the store on the file.
     */
    private val storeScope = CoroutineScope(Dispatchers.Unconfined + SupervisorJob())
    /**
     * Lazy because the TemporaryFolder root exists only once the rule has run, which happens after
     * this instance is constructed.
     */
    private val settings by lazy {
        NetworkSettingsLocalSourceImpl(
            DataStoreFactory.create(SettingsSerializer, scope = storeScope) { File(folder.root, "user_prefs.proto") }
        )
    }
    /**
     * Read on every execute call below, so a test can change the server's answer between two
     * purchases.
     */
    private var addPremiumResult: OperationResult<Unit> = OperationResult.Success(Unit)

    private val manager by lazy {
        SubscriptionsModule().provideSubscriptionsManager(
            subscriptionsProductMapper = SubscriptionsModule().provideSubscriptionsProductMapper(),
            remoteConfigSource = RemoteConfigSourceImpl(),
            activitiesWatcher = object : ActivitiesWatcher {
                override fun register(application: android.app.Application) = Unit
                // The watcher answers null for every query, so the manager never sees an activity.
                override fun resumedActivity() = null
                override fun startedActivity() = null
                override fun lastActivity() = null
            },
            dispatcherProvider = object : CoroutineDispatchers {
                // Every dispatcher is Unconfined, so work the manager dispatches starts at once on
                // the calling thread instead of another thread.
                override fun mainDispatcher() = Dispatchers.Unconfined
                override fun ioDispatcher() = Dispatchers.Unconfined
                override fun singleThreadDispatcher() = Dispatchers.Unconfined
            },
            networkSettingsLocalSource = settings,
            addPremiumForCurrentUserInteractor = object : AddPremiumForCurrentUserInteractor {
                override suspend fun execute(profileId: String) = addPremiumResult
            },
            eventMediator = EventMediatorImpl(),
        ).also {
            // FirebaseApp is initialized before init runs, because the remote config source passed
            // in works through Firebase.
            com.google.firebase.FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext<Context>())
            it.init(ApplicationProvider.getApplicationContext())
        }
    }

    @After
    fun tearDown() {
        // Clears levels granted by a test so that the next test starts unpaid.
        AdaptyTestProfile.clear()
        manager.cancelScope()
        storeScope.cancel()
    }

    @Test
    fun premiumOnlyWithAnActiveAccessLevel() = runBlocking {
        // Before any grant the check answers Success(false). Granting the premium level with a
        // year product turns the answer to Success(true).
        assertEquals(OperationResult.Success(false), manager.userHasActiveSubscription(retryOnEmpty = false))

        AdaptyTestProfile.grant("premium", vendorProductId = "app.premium_subscription_year")

        assertEquals(OperationResult.Success(true), manager.userHasActiveSubscription(retryOnEmpty = false))
    }

    @Test
    fun aPurchaseIsStoredOnlyAfterTheServerAddsPremium() = runBlocking {
        addPremiumResult = OperationResult.Failure(IllegalStateException("not signed in"))
        // While the server fails to add premium, the purchase leaves the local flag false. The
        // same call after a Success stores it.
        manager.subscriptionPurchased("profile-1")
        assertFalse(settings.hasActiveSubscription())

        addPremiumResult = OperationResult.Success(Unit)
        manager.subscriptionPurchased("profile-1")
        assertTrue(settings.hasActiveSubscription())
    }
}
