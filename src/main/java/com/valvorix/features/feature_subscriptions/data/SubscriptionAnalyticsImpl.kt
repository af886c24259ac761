package com.valvorix.features.feature_subscriptions.data

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.PaywallAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.PaywallScreenAnalytics
import com.valvorix.features.feature_subscriptions.domain.PaymentSubscriptionAnalyticsTracker

/**
 * Every event is reported under screen "paywall"; clicks and purchase results go through
 * trackAction, close and rendering errors through trackScreen.
 */
internal class SubscriptionAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : PaymentSubscriptionAnalyticsTracker {

    override fun onPaywallShown(placementId: String) {
        analytics.track(PaywallScreenAnalytics(PaywallAnalyticsParam(placementId)))
    }

    override fun onChooseClicked(product: SubscriptionProduct, placementId: String) {
        analytics.trackAction(
            screen = "paywall",
            action = "click_choose",
            styleId = placementId,
            product = product.periodType?.name?.lowercase(),
        )
    }

    override fun onRenderingError(placementId: String) {
        analytics.trackScreen(
            screen = "paywall",
            type = "error_rendering",
            itemId = placementId,
        )
    }

    override fun onSubscribeClicked(product: SubscriptionProduct, placementId: String) {
        analytics.trackAction(
            screen = "paywall",
            action = "click_subscribe",
            styleId = placementId,
            product = product.periodType?.name?.lowercase(),
        )
    }

    override fun onCloseClicked(placementId: String) {
        analytics.trackScreen(
            screen = "paywall",
            type = "click_close",
            itemId = placementId,
        )
    }

    override fun onPurchaseFailed(product: SubscriptionProduct, placementId: String) {
        analytics.trackAction(
            screen = "paywall",
            action = "purch_failed",
            styleId = placementId,
            product = product.periodType?.name?.lowercase(),
        )
    }

    override fun onPurchaseSuccess(product: SubscriptionProduct, placementId: String) {
        analytics.trackAction(
            screen = "paywall",
            action = "purch_success",
            styleId = placementId,
            product = product.periodType?.name?.lowercase(),
        )
    }
}
