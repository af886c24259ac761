/*
 * Reaches the remote config through the started app's main dependencies, not through a source
 * built by hand. This means the wiring from the served URL into the repository is checked as well.
 */
package com.valvorix.core.core_remote_settings

import com.valvorix.core.AppUnderTest
import com.valvorix.core.AppUnderTest.await
import com.valvorix.core.AppUnderTest.mainDependencies
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** The started app's remote config: the server's endpoint, the app's defaults for the rest. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigThroughAppTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // AppUnderTest.serve starts the server for the whole class, and stop ends it. reset
            // runs after each test so that no app state carries into the next one.
            server = AppUnderTest.serve()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppUnderTest.stop(server)
    }

    @After
    fun tearDown() = AppUnderTest.reset()

    @Test
    fun answersTheServerEndpointAndTheAppDefaults() {
        val config = await { mainDependencies().remoteSettingsRepository.fetchConfig() }

        // The served URL must reach endpointUrl. Ad frequency 10, the month product id and the
        // "menu" variant are what the app answers when the server sets no value.
        assertEquals(server.url(), config.endpointUrl)
        assertEquals(10, config.adNativeNewsFeedFrequency)
        assertEquals("premium_subscription_month", config.shortSubscriptionProductId)
        assertEquals("menu", config.subscriptionSettingsVariant)
    }
}
