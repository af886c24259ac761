/*
 * Opens the subscription screen for placement "main_paywall" through AppHost, which is started
 * once per class and closed after each test. Each test waits on the SubscriptionViewModel state
 * until loading ends, then checks active periods, placement, error and view configuration. The
 * readability check reads the drawn text colours out of the Compose semantics tree and compares
 * each with the theme's primary colour. The billing test profile is cleared after every test, so a
 * granted subscription never carries over.
 */
package com.valvorix.features.feature_subscriptions

import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import com.adapty.testing.AdaptyTestProfile
import com.valvorix.common.common_main.navigation.AppScreens
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.features.clubs.AppHost
import com.valvorix.features.clubs.StartedApp
import com.valvorix.features.clubs.AppHost.viewModel
import com.valvorix.features.feature_subscriptions.presentation.screen.view_model.SubscriptionViewModel
import compose.AppColors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The subscription screen, opened as the app opens it: an unpaid user is offered the placement's
 * paywall (the billing stand-in has none to show, so the error view draws, readable in both themes); a year
 * subscriber is told so and offered nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class SubscriptionScreenTest {

    private fun opened() = AppHost.open(AppScreens.subscriptionScreen("main_paywall"))

    @After
    fun close() {
        AppHost.close()
        // Without this, the year grant from one test would reach the tests that expect an unpaid
        // user.
        AdaptyTestProfile.clear()
    }

    @Test
    fun anUnpaidUserIsOfferedThePaywall() {
        val screen = opened()
        // The periods stay null until they are known, so the wait needs both conditions. An empty
        // list means known and unpaid.
        val state = AppHost.await(screen.viewModel<SubscriptionViewModel>()) { !it.loading && it.activeSubscriptionPeriods != null }

        assertEquals(emptyList<SubscriptionPeriodType>(), state.activeSubscriptionPeriods)
        assertEquals("main_paywall", state.placementId)
        assertNotNull(state.error)
        assertErrorReadable(screen, night = false)
    }

    @Test
    @Config(qualifiers = "night")
    fun thePaywallErrorReadsInTheDarkTheme() {
        val screen = opened()
        AppHost.await(screen.viewModel<SubscriptionViewModel>()) { !it.loading && it.error != null }
        assertErrorReadable(screen, night = true)
    }

    /** The error view's title and description (the billing stand-in has no paywall to show) stand out from the screen's background. */
    private fun assertErrorReadable(screen: Fragment, night: Boolean) {
        // The background is the primary colour in the variant that matches the qualifier the test
        // runs under.
        val background = screen.requireContext().getColor(if (night) AppColors.primary.darkColorRes else AppColors.primary.lightColorRes)
        // The expected texts are resolved through the fragment, so they match the running
        // configuration.
        val wanted = listOf(StringsR.string.error_title, StringsR.string.error_description).map(screen::getString)
        val drawn = AppHost.await("the error texts") {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) // frames: Compose recomposes on them
            // The fragment's first child is the Compose host, cast to RootForTest to reach its
            // semantics. The unmerged tree keeps each text node separate, with its own layout
            // action.
            val texts = nodes(((screen.requireView() as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode).mapNotNull { node ->
                val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") ?: return@mapNotNull null
                // The layout action fills the list it is given. single() fails unless the node
                // gives exactly one layout.
                val layout = mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }
                text to layout.single().layoutInput.style.color.toArgb()
            }.toMap()
            // The block yields null until both wanted texts are present. If texts repeat, toMap
            // keeps the last colour.
            texts.takeIf { it.keys.containsAll(wanted) }
        }
        wanted.forEach { text ->
            val contrast = ColorUtils.calculateContrast(drawn.getValue(text), background)
            // A contrast ratio of 4.5 is the WCAG AA minimum for normal text. calculateContrast
            // returns 1 to 21 and needs an opaque background.
            assertTrue("$text: $contrast", contrast >= 4.5)
        }
    }

    /**
     * Flattens the tree depth-first, each node before its children.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)

    @Test
    fun aYearSubscriberIsOfferedNothing() {
        // The entitlement is granted before the screen opens, so the first load already sees the
        // year product.
        AdaptyTestProfile.grant("premium", "premium_subscription_year")

        val state = AppHost.await(opened().viewModel<SubscriptionViewModel>()) { !it.loading && it.activeSubscriptionPeriods != null }

        assertEquals(listOf(SubscriptionPeriodType.YEAR), state.activeSubscriptionPeriods)
        assertNull(state.error)
        // With no view configuration, no paywall is offered.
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
