/*
 * Drives the app's ads through the real App graph against the server that AppUnderTest.serve
 * starts. With a free user the ads repository has ads on and returns a banner model; after the
 * billing test profile grants premium, ads go off, no banner is returned and the network settings
 * report an active subscription. A second test binds banner, native and custom-format ad delegates
 * in a laid-out RecyclerView and checks that no shown or click callback fires when every request
 * comes back unfilled. The server starts once per class before any App exists, and each test
 * clears the grant and resets the app's caches.
 */
package com.valvorix.core.core_ads

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.adapty.testing.AdaptyTestProfile
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_models.domain.ads.AdBannerData
import com.valvorix.common.common_models.domain.ads.AdCustomFormatParams
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdContentBanner
import com.valvorix.core.AppUnderTest
import com.valvorix.core.AppUnderTest.await
import com.valvorix.core.AppUnderTest.mainDependencies
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The ads gate of the started app: ads show for a free user and go off once billing grants premium. */
@RunWith(RobolectricTestRunner::class)
class AdsGateThroughAppTest {

    companion object {
        /**
         * Set in startServer and closed in stopServer; shared by every test in the class.
         */
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Runs before any test's App is created, so the endpoint property already points at
            // this server when the App starts.
            server = AppUnderTest.serve()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppUnderTest.stop(server)
    }

    @After
    fun tearDown() {
        // Clears the premium grant so the next test starts with a free user.
        AdaptyTestProfile.clear()
        // Cancels the App's scope and clears its static component caches, so the next test's App
        // builds its own graph.
        AppUnderTest.reset()
    }

    @Test
    fun adsShowForAFreeUserAndGoOffOncePremiumIsGranted() {
        // Taken from the App that Robolectric created for this test.
        val dependencies = mainDependencies()
        val ads = dependencies.coreAdsDi.adsRepository
        // The remote config the ads manager fetched at start arrives first.
        AppUnderTest.idleUntil(timeoutMs = 1_000) { false }
        // Free user: ads are enabled and a banner model is returned.
        assertTrue(ads.isAdsEnabled())
        // await runs the suspend call while turning the main looper until it completes.
        assertNotNull(await { ads.getAdsBannerModel() })

        // Grants the premium entitlement for this product id through the test profile.
        AdaptyTestProfile.grant("premium", vendorProductId = "app.premium_subscription_month")

        // Turns the looper for up to the default 10 s until the repository sees the grant.
        AppUnderTest.idleUntil { !ads.isAdsEnabled() }
        assertFalse(ads.isAdsEnabled())
        assertNull(await { ads.getAdsBannerModel() })
        // The same grant also reaches the network settings.
        assertTrue(await { dependencies.settingsDi.networkSettings().hasActiveSubscription() })
    }

    @Test
    fun adsThatFailToLoadAreNotReportedAsClicked() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val reported = mutableListOf<String>()
        // Each callback appends a label to reported, so any show or click from any of the three
        // delegates appears in one list.
        val adapter = ListDelegationAdapter<List<Any>>(
            AdapterDelegatesManager(
                AdsDelegates.createAdDelegate({ reported += "banner shown" }, { reported += "banner click" }),
                AdsDelegates.nativeDelegate(0, 8, { reported += "native shown" }, { reported += "native click" }, ProcessLifecycleOwner.get(), "feed"),
                AdsDelegates.createVideoDelegate({ reported += "content shown" }, { reported += "content click" }),
            ),
        )
        // One item per delegate: a banner, a native ad and a custom-format content ad.
        adapter.items = listOf(
            AdBannerData("b1", "/unit/large", "/unit/banner", AdRequest()),
            AdItem("n1", "/unit/native", AdRequest()),
            AdContentBanner(AdCustomFormatParams("c1", "/unit/custom", "1"), AdRequest()),
        )
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        FrameLayout(context).addView(list)
        // A 2560 px height leaves room for all three rows, as the child count below confirms.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 2560)
        assertEquals(3, list.childCount)

        // The SDK answers each of the three requests with "no fill" on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        // No delegate reported a show or a click for an ad that never loaded.
        assertEquals(emptyList<String>(), reported)
    }
}
