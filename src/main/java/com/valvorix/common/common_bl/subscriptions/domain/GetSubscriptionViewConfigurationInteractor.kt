/*
 * Contract that turns paywall data, as returned by GetSubscriptionPaywallInteractor, into a view
 * configuration model, so callers fetch the paywall first.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallData
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionViewConfigModel

interface GetSubscriptionViewConfigurationInteractor {
    suspend fun execute(paywallData: SubscriptionPaywallData): OperationResult<SubscriptionViewConfigModel>
}
