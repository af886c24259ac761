/*
 * Turns paywall events into analytics calls: showing the paywall is tracked as a screen, and every
 * button, rendering and purchase outcome as a common event in the paywall category. The placement
 * id always goes in as the label, so events from different paywall placements stay
 * distinguishable. Events that involve a product also carry the product's period as the value.
 */
package com.valvorix.features.feature_subscriptions.data

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.PaywallAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.PaywallScreenAnalytics
import com.valvorix.features.feature_subscriptions.domain.PaymentSubscriptionAnalyticsTracker

internal class SubscriptionAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : PaymentSubscriptionAnalyticsTracker {

    override fun onPaywallShown(placementId: String) {
        analytics.trackScreen(PaywallScreenAnalytics(PaywallAnalyticsParam(placementId)))
    }

    /**
     * value is the period type's name in lowercase, so a name such as MONTHLY is sent as monthly;
     * a null periodType sends a null value.
     */
    override fun onChooseClicked(product: SubscriptionProduct, placementId: String) {
        analytics.trackCommonEvent(
            category = "paywall",
            name = "click_choose",
            label = placementId,
            value = product.periodType?.name?.lowercase(),
        )
    }

    /**
     * No product is passed here, so this event omits value, and so does click_close.
     */
    override fun onRenderingError(placementId: String) {
        analytics.trackCommonEvent(
            category = "paywall",
            name = "error_rendering",
            label = placementId,
        )
    }

    override fun onSubscribeClicked(product: SubscriptionProduct, placementId: String) {
        analytics.trackCommonEvent(
            category = "paywall",
            name = "click_subscribe",
            label = placementId,
            value = product.periodType?.name?.lowercase(),
        )
    }

    override fun onCloseClicked(placementId: String) {
        analytics.trackCommonEvent(
            category = "paywall",
            name = "click_close",
            label = placementId,
        )
    }

    override fun onPurchaseFailed(product: SubscriptionProduct, placementId: String) {
        analytics.trackCommonEvent(
            category = "paywall",
            name = "purch_failed",
            label = placementId,
            value = product.periodType?.name?.lowercase(),
        )
    }

    override fun onPurchaseSuccess(product: SubscriptionProduct, placementId: String) {
        analytics.trackCommonEvent(
            category = "paywall",
            name = "purch_success",
            label = placementId,
            value = product.periodType?.name?.lowercase(),
        )
    }
}
