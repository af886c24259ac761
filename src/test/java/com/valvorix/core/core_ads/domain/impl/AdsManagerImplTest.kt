/*
 * Builds the ads repository through the ads module under Robolectric and checks the ads gate with
 * isAdsEnabled and the banner and native-news calls. Its inputs are a temp-folder DataStore for
 * settings, a shared event mediator and all-Unconfined dispatchers. startedAds initializes
 * Firebase, calls init and idles the main looper, so the remote config answer is in before any
 * check. Keys named firebase.remoteconfig.* are set as system properties before a start and
 * cleared afterwards. The premium interactor always answers false, so a subscription reaches the
 * repository only through the published event and the stored settings flag.
 */
package com.valvorix.core.core_ads.domain.impl

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.impl.EventMediatorImpl
import com.valvorix.core.core_ads.di.CoreAdsModule
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_remote_settings.data.RemoteConfigSourceImpl
import com.valvorix.core.core_settings.data.SettingsSerializer
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSourceImpl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The ads gate of the repository the ads component builds: ads show for a free user and stay off
 * for a subscriber or when the remote config turns them off.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsManagerImplTest {

    /**
     * TemporaryFolder creates its root only when the rule runs before each test, which is why
     * settings is built lazily inside the test body.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The settings DataStore runs in this scope; SupervisorJob keeps one failed child from
     * cancelling the rest, and tearDown cancels the scope so the store stops with the test.
     */
    private val storeScope = CoroutineScope(Dispatchers.Unconfined + SupervisorJob())
    private val settings by lazy {
        NetworkSettingsLocalSourceImpl(
            DataStoreFactory.create(SettingsSerializer, scope = storeScope) { File(folder.root, "user_prefs.proto") }
        )
    }
    private val eventMediator = EventMediatorImpl()
    /**
     * Every dispatcher is Unconfined, so the repository's coroutines start on the calling thread
     * and their effects are visible without waiting on other threads.
     */
    private val inline = object : CoroutineDispatchers {
        override fun mainDispatcher() = Dispatchers.Unconfined
        override fun ioDispatcher() = Dispatchers.Unconfined
        override fun singleThreadDispatcher() = Dispatchers.Unconfined
    }
    /**
     * Always reports no premium, so ads stay on until the subscription event arrives.
     */
    private val noPremiumCheck = object : HasUserActivePremiumInteractor {
        override suspend fun execute(autoRenew: Boolean): OperationResult<Boolean> = OperationResult.Success(false)
    }

    @After
    fun tearDown() {
        // Clears the property one test sets, so the next start does not inherit it.
        System.clearProperty("firebase.remoteconfig.ad_disabled")
        storeScope.cancel()
    }

    /** Runs block until the main looper, where the Firebase tasks answer, has nothing left to do. */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        // Unconfined async runs block at once on this thread until its first suspension, and idle
        // then drains the main looper to resume it. getCompleted throws if block is still
        // suspended, so a task that never answers fails the test instead of hanging it.
        val result = CoroutineScope(Dispatchers.Unconfined).async { block() }
        shadowOf(Looper.getMainLooper()).idle()
        return result.getCompleted()
    }

    /** Builds and starts the repository as the ads module does, then lets the remote config arrive. */
    private fun startedAds(): AdsRepository {
        val context = ApplicationProvider.getApplicationContext<Context>()
        FirebaseApp.initializeApp(context)
        return CoreAdsModule().createAdsRepository(
            context, inline, RemoteConfigSourceImpl(), settings, eventMediator, noPremiumCheck,
        ).also {
            it.init()
            // Idling after init lets the queued Firebase answers run, so isAdsEnabled reflects the
            // fetched config when this returns.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun adsShowForAFreeUser() {
        val ads = startedAds()

        assertTrue(ads.isAdsEnabled())
        assertNotNull(onMainLooper { ads.getAdsBannerModel() })
    }

    @Test
    fun adsStayOffOnceTheUserSubscribes() {
        val ads = startedAds()
        assertTrue(ads.isAdsEnabled())

        // Published through the same mediator the repository got in startedAds; onMainLooper lets
        // whatever the event triggers finish before the checks.
        onMainLooper { eventMediator.publish(NamedEvent("premium_subscription_status_updated", true)) }

        assertFalse(ads.isAdsEnabled())
        assertNull(onMainLooper { ads.getAdsBannerModel() })
        // The settings source is shared with the repository, so this reads the flag the repository
        // stored.
        assertTrue(runBlocking { settings.hasActiveSubscription() })
        // The stored flag keeps them off on the next start too.
        assertFalse(startedAds().isAdsEnabled())
    }

    @Test
    fun adsStayOffWhenTheRemoteConfigDisablesThem() {
        // Set before startedAds so the config is read with ads disabled; tearDown clears it.
        System.setProperty("firebase.remoteconfig.ad_disabled", "true")

        val ads = startedAds()

        assertFalse(ads.isAdsEnabled())
        assertNull(onMainLooper { ads.getAdsHeaderBannerModel() })
    }

    @Test
    fun aZeroNewsAdFrequencyStillReturnsTheNewsWithOneAd() {
        // A frequency of zero; the expected list below shows the repository still places one ad,
        // after the first news item.
        System.setProperty("firebase.remoteconfig.ad_native_news_feed_frequency", "0")
        try {
            val ads = startedAds()
            val news = (1..3).map {
                NewsFeedModel(
                    id = "n$it", title = "News $it", commentsCount = 0, time = 0L, mainNews = false,
                    mainSection = false, specialLabel = "", image = "", link = "",
                )
            }
            var shown: List<BaseModel>? = null
            // Runs on a daemon thread with a five-second join, so a call that blocks leaves shown
            // null and the assertion fails rather than the test hanging.
            thread(isDaemon = true) {
                shown = runBlocking { ads.addNativeToNewsIfAdsEnabled(1, news, AdRequest()) }.first
            }.join(5_000)

            // Items that are not NewsFeedModel map to "ad", so for three news items the result
            // reads n1, ad, n2, n3, with one ad at index 1.
            assertEquals(listOf("n1", "ad", "n2", "n3"), shown?.map { (it as? NewsFeedModel)?.id ?: "ad" })
        } finally {
            // The finally block clears the property even when an assertion fails.
            System.clearProperty("firebase.remoteconfig.ad_native_news_feed_frequency")
        }
    }
}
