package com.valvorix.features.feature_subscriptions.domain

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct

/**
 * What the paywall screen reports: the paywall shown, product choices and purchases, rendering
 * errors and closing; each event carries the placement it happened on.
 */
interface PaymentSubscriptionAnalyticsTracker {
    fun onPaywallShown(placementId: String)
    fun onChooseClicked(product: SubscriptionProduct, placementId: String)
    fun onRenderingError(placementId: String)
    fun onSubscribeClicked(product: SubscriptionProduct, placementId: String)
    fun onCloseClicked(placementId: String)
    fun onPurchaseFailed(product: SubscriptionProduct, placementId: String)
    fun onPurchaseSuccess(product: SubscriptionProduct, placementId: String)
}
