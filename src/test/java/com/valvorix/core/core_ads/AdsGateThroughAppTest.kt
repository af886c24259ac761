package com.valvorix.core.core_ads

import com.adapty.testing.AdaptyTestProfile
import com.valvorix.core.AppUnderTest
import com.valvorix.core.AppUnderTest.await
import com.valvorix.core.AppUnderTest.mainDependencies
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** The ads gate of the started app: ads show for a free user and go off once billing grants premium. */
@RunWith(RobolectricTestRunner::class)
class AdsGateThroughAppTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppUnderTest.serve()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppUnderTest.stop(server)
    }

    @After
    fun tearDown() {
        AdaptyTestProfile.clear()
        AppUnderTest.reset()
    }

    @Test
    fun adsShowForAFreeUserAndGoOffOncePremiumIsGranted() {
        val dependencies = mainDependencies()
        val ads = dependencies.coreAdsDi.adsRepository
        // The remote config the ads manager fetched at start arrives first.
        AppUnderTest.idleUntil(timeoutMs = 1_000) { false }
        assertTrue(ads.isAdsEnabled())
        assertNotNull(await { ads.getAdsBannerModel() })

        AdaptyTestProfile.grant("premium", vendorProductId = "app.premium_subscription_month")

        AppUnderTest.idleUntil { !ads.isAdsEnabled() }
        assertFalse(ads.isAdsEnabled())
        assertNull(await { ads.getAdsBannerModel() })
        assertTrue(await { dependencies.settingsDi.networkSettings().hasActiveSubscription() })
    }
}
