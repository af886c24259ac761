/*
 * Answers whether the user has an active premium subscription. It forwards the call to the
 * subscriptions interactor and logs any failure, with no fallback value.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

internal class HasUserActivePremiumInteractorImpl(
    private val premiumSubscriptionsManager: SubscriptionsInteractor,
) : HasUserActivePremiumInteractor {

    override suspend fun execute(autoRenew: Boolean): OperationResult<Boolean> =
        premiumSubscriptionsManager.userHasActiveSubscription(retryOnEmpty = autoRenew)
            .onFailure { Logger.logError(it) }
}
