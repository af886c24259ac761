/*
 * Reports chat feed analytics by turning each ChatFeedAnalytics call into a common event with a
 * fixed category and name on the shared AnalyticsTracker.
 */
package com.valvorix.feature_chat_feed.data

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.feature_chat_feed.domain.ChatFeedAnalytics

internal class ChatFeedAnalyticsRepository(
    private val analytics: AnalyticsTracker,
) : ChatFeedAnalytics {

    override fun clickPremium() {
        analytics.trackCommonEvent(
            category = "promo_header",
            name = "click_premium",
        )
    }
}
