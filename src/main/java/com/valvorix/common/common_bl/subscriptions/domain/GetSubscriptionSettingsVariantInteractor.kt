/*
 * Contract whose suspending fetchPremiumStatus returns a nullable settings variant type directly,
 * without an OperationResult wrapper.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType

interface GetSubscriptionSettingsVariantInteractor {
    suspend fun fetchPremiumStatus(): SubscriptionSettingsVariantType?
}
