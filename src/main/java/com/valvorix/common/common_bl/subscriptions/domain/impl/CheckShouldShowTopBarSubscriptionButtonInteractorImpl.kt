/*
 * Decides whether to show the top bar subscription button. It asks the subscriptions interactor
 * whether the user has an active subscription and inverts the answer, so an active subscriber gets
 * false and every other user gets true.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

internal class CheckShouldShowTopBarSubscriptionButtonInteractorImpl(
    private val premiumSubscriptionsManager: SubscriptionsInteractor,
) : CheckShouldShowTopBarSubscriptionButtonInteractor {

    override suspend fun execute(): OperationResult<Boolean> {
        // retryOnEmpty is fixed to false here, whereas HasUserActivePremiumInteractorImpl forwards
        // its caller's flag for the same call.
        return premiumSubscriptionsManager.userHasActiveSubscription(retryOnEmpty = false)
            .map { isActivePremium -> !isActivePremium }
            // On failure the button is still shown
            .onErrorReturn { true }
    }
}
