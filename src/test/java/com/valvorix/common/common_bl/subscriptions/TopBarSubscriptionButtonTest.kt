/*
 * Builds the subscriptions component with a subscriptions interactor that returns whatever premium
 * holds, then checks the top bar button against an inactive, an active and a failed premium check.
 * Main settings and remote config go to unused(), so the button path must not read them.
 */
package com.valvorix.common.common_bl.subscriptions

import com.valvorix.common.common_bl.resultHandler
import com.valvorix.common.common_bl.subscriptions.di.DaggerSubscriptionsComponentFactory
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsDependencies
import com.valvorix.common.common_bl.unused
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.failure
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class TopBarSubscriptionButtonTest {

    /**
     * Returned as is for any retryOnEmpty, so each step of the test sets the answer by assigning
     * here.
     */
    private var premium: OperationResult<Boolean> = success(false)

    private val subscriptions = DaggerSubscriptionsComponentFactory.builder().dependencies(object : SubscriptionsDependencies {
        override fun subscriptionsInteractor(): SubscriptionsInteractor = object : SubscriptionsInteractor by unused() {
            override suspend fun userHasActiveSubscription(retryOnEmpty: Boolean) = premium
        }
        override fun resultHandler(): ResultHandler = resultHandler()
        override fun mainSettings(): MainSettingsDataSource = unused()
        override fun remoteConfigSource(): RemoteConfigSource = unused()
    }).build()

    @Test
    fun buttonIsShownUnlessThePremiumIsActive() = runTest {
        val button = subscriptions.checkShouldShowTopBarSubscriptionButtonInteractor

        // No active premium means the button is shown.
        assertEquals(true, button.execute().getOrThrow())

        premium = success(true)
        assertEquals(false, button.execute().getOrThrow())
        // The premium interactor reports the same true that hides the button.
        assertEquals(true, subscriptions.hasUserActivePremiumInteractor.execute(autoRenew = false).getOrThrow())

        premium = failure(IllegalStateException("billing unavailable"))
        // A failed premium check still yields a successful result, and the button is shown as if
        // there were no premium.
        assertEquals(true, button.execute().getOrThrow())
    }
}
