/*
 * Turns each ClubFeedInteractor call into one AnalyticsTracker call. Each method builds a fresh
 * event, screen or common event from its argument or from fixed strings, and returns nothing else.
 * No state is kept between calls, so calls can come in any order.
 */
package com.valvorix.features.clubs.club_feed.domain.interactor

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.ClubMainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ClubMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBlogAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenMatchFromTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ScrollMatchesTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent

class ClubFeedAnalyticsTrackerImpl(
    private val analytics: AnalyticsTracker
) : ClubFeedInteractor {

    /**
     * Records a programmatic ad click event for adUnitId. This is all loadFeed does.
     */
    override fun loadFeed(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    override fun openPost(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    override fun refresh() {
        // Always sends the same fixed pair of strings as a common event, since refresh takes no
        // input.
        analytics.trackCommonEvent("promo_header", "click_premium")
    }

    override fun onLinkClicked(postId: String) {
        // The post id goes in with the fixed second argument "post".
        analytics.trackEvent(ShowReportDialogEvent(postId, "post"))
    }

    override fun openProfile(matchId: String) {
        analytics.trackEvent(OpenMatchFromTeaserAnalyticsEvent(matchId))
    }

    override fun showMessage(blogId: String) {
        analytics.trackEvent(GoToBlogAnalyticsEvent(blogId))
    }

    override fun setLoading(isVisible: Boolean) {
        // The flag is passed unchanged to the scroll matches teaser event.
        analytics.trackEvent(ScrollMatchesTeaserAnalyticsEvent(isVisible))
    }

    override fun onBackPressed() {
        // Tracks a screen, not an event, with the fixed "main" parameter.
        analytics.trackScreen(ClubMainScreenAnalytics(ClubMainAnalyticsParam("main")))
    }
}
