/*
 * Fetches the subscription profile id from the subscriptions interactor and logs any failure. No
 * fallback value is supplied, unlike the button and remote-config interactors, so failure handling
 * is left to the caller.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

internal class GetSubscriptionProfileIdInteractorImpl(
    private val premiumSubscriptionsManager: SubscriptionsInteractor,
) : GetSubscriptionProfileIdInteractor {

    override suspend fun execute(): OperationResult<String> {
        // Nothing is cached, so each execute call asks the interactor again.
        return premiumSubscriptionsManager.fetchProfileId()
            .onFailure { Logger.logError(it) }
    }
}
