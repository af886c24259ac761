package com.valvorix.features.feature_subscriptions

import com.adapty.testing.AdaptyTestProfile
import com.valvorix.common.common_main.navigation.AppScreens
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.features.clubs.AppHost
import com.valvorix.features.clubs.StartedApp
import com.valvorix.features.clubs.AppHost.viewModel
import com.valvorix.features.feature_subscriptions.presentation.screen.view_model.SubscriptionViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The subscription screen, opened as the app opens it: an unpaid user is offered the placement's
 * paywall (the billing stand-in has none to show); a year subscriber is told so and offered nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class SubscriptionScreenTest {

    private fun opened() = AppHost.open(AppScreens.subscriptionScreen("main_paywall")).viewModel<SubscriptionViewModel>()

    @After
    fun close() {
        AppHost.close()
        AdaptyTestProfile.clear()
    }

    @Test
    fun anUnpaidUserIsOfferedThePaywall() {
        val state = AppHost.await(opened()) { !it.loading && it.activeSubscriptionPeriods != null }

        assertEquals(emptyList<SubscriptionPeriodType>(), state.activeSubscriptionPeriods)
        assertEquals("main_paywall", state.placementId)
        assertNotNull(state.error)
    }

    @Test
    fun aYearSubscriberIsOfferedNothing() {
        AdaptyTestProfile.grant("premium", "premium_subscription_year")

        val state = AppHost.await(opened()) { !it.loading && it.activeSubscriptionPeriods != null }

        assertEquals(listOf(SubscriptionPeriodType.YEAR), state.activeSubscriptionPeriods)
        assertNull(state.error)
        assertNull(state.viewConfiguration)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() = AppHost.start()

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stop()
    }
}
