/*
 * Maps the blog feature's analytics calls onto the shared AnalyticsTracker. Ad clicks and ad
 * impressions go out as events keyed by ad unit id, and opening a blog goes out keyed by blog id.
 */
package com.valvorix.features.feature_blog.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.BlogScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent

internal class BlogAnalyticsImpl(private val analytics: AnalyticsTracker) : AnalyticsInteractor {
    override fun trackProgrammaticAdClick(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    override fun trackProgrammaticAdShown(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    override fun trackBlogScreen(blogId: String) {
        // This uses trackScreen rather than trackEvent, so it is reported as a screen view.
        analytics.trackScreen(BlogScreenAnalytics(blogId))
    }
}
