/*
 * Contract that loads paywall data for a product id; its output feeds
 * GetSubscriptionViewConfigurationInteractor.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallData

interface GetSubscriptionPaywallInteractor {
    suspend fun execute(productId: String): OperationResult<SubscriptionPaywallData>
}
