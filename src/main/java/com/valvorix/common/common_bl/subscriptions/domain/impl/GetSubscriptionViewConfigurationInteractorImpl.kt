/*
 * Builds the paywall view configuration from already loaded paywall data. It delegates to the
 * subscriptions interactor and logs a failure, with no fallback value.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallData
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

internal class GetSubscriptionViewConfigurationInteractorImpl(
    private val premiumSubscriptionsManager: SubscriptionsInteractor
) : GetSubscriptionViewConfigurationInteractor {

    /**
     * No return type is declared, so it is inferred from getPaywallViewConfiguration. That type
     * must stay compatible with the one the interface declares.
     */
    override suspend fun execute(paywallData: SubscriptionPaywallData) =
        premiumSubscriptionsManager.getPaywallViewConfiguration(paywallData)
            .onFailure { Logger.logError(it) }

}
