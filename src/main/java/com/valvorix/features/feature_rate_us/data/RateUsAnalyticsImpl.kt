/*
 * Reports the three rate-us banner button outcomes to the shared analytics tracker, each as its
 * own event type, and keeps no state of its own.
 */
package com.valvorix.features.feature_rate_us.data

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.RateUsBannerBtnNoAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.RateUsBannerBtnYesAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.RateUsBannerCloseAnalyticsEvent
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker

internal class RateUsAnalyticsImpl(
    private val analytics: AnalyticsTracker
) : RateUsAnalyticsTracker {

    /**
     * Each call hands the tracker one freshly built event with no arguments, and repeated calls
     * are not filtered here.
     */
    override fun trackNegative() {
        analytics.trackEvent(RateUsBannerBtnNoAnalyticsEvent())
    }

    override fun trackPositive() {
        analytics.trackEvent(RateUsBannerBtnYesAnalyticsEvent())
    }

    override fun trackClose() {
        analytics.trackEvent(RateUsBannerCloseAnalyticsEvent())
    }
}
