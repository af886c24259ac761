/*
 * Declares the subscription calls. init takes a Context and, like cancelScope, does not suspend;
 * the fetch, purchase and check calls do. Most results come as OperationResult, while
 * getSubscriptionSettingVariant returns a nullable value instead.
 */
package com.valvorix.core.core_subscriptions.domain

import android.content.Context
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallData
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionViewConfigModel

/**
 * The premium subscription as the billing SDK reports it: paywall, profile, active access levels.
 */
interface SubscriptionsInteractor {
    fun init(context: Context)

    suspend fun fetchPaywall(placementId: String, locale: String): OperationResult<SubscriptionPaywallData>

    suspend fun fetchProfileId(): OperationResult<String>

    suspend fun fetchSubscriptions(): OperationResult<List<SubscriptionPeriodType>>

    /**
     * Takes a profile id string, the type that fetchProfileId returns inside its OperationResult.
     */
    suspend fun subscriptionPurchased(subscriptionProfileId: String)

    suspend fun userHasActiveSubscription(retryOnEmpty: Boolean): OperationResult<Boolean>

    /**
     * fetchPaywall is the only call here that returns SubscriptionPaywallData, so a caller gets
     * this argument from it first.
     */
    suspend fun getPaywallViewConfiguration(
        paywallData: SubscriptionPaywallData,
    ): OperationResult<SubscriptionViewConfigModel>

    suspend fun getSubscriptionSettingVariant(): SubscriptionSettingsVariantType?

    fun cancelScope()
}
