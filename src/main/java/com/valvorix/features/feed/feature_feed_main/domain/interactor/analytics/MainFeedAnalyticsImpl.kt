package com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AllAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.BestPostsShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedAllAnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToAllPostsAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBestPostAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBlogAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenAllMatchesFromTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenMatchFromTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpensSportsSelectorAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ScrollMatchesTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SelectSportsInSelectorAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent
import com.valvorix.features.feed.feature_feed_main.domain.models.analytics.FeedShownAnalyticsEvent
import com.valvorix.features.feed.feature_feed_main.domain.models.analytics.PostOpenedAnalyticsEvent

/**
 * Each method sends exactly one event to AnalyticsTracker and keeps no state of its own.
 */
internal class MainFeedAnalyticsImpl(private val analytics: AnalyticsTracker) : FeedAnalyticsTracker {

    override fun trackLogin(sport: SportModel?) {
        // The sport is attached only when it is present, not empty and has a non-empty id.
        // Otherwise the screen is still tracked with default params, so a missing sport never
        // drops the screen event.
        if (sport != null && !sport.isEmpty() && sport.id.isNotEmpty()) {
            analytics.trackScreen(
                FeedAllAnalyticsScreen(
                    AllAnalyticsParam(
                        sport = sport.id
                    )
                )
            )
        } else {
            analytics.trackScreen(
                FeedAllAnalyticsScreen(
                    AllAnalyticsParam()
                )
            )
        }
    }


    override fun trackSessionStart() {
        analytics.trackEvent(FeedShownAnalyticsEvent())
    }

    override fun trackSettingsChanged(authType: Boolean) {
        analytics.trackEvent(ScrollMatchesTeaserAnalyticsEvent(authType))
    }

    override fun trackPostOpened(sportId: String) {
        analytics.trackEvent(SelectSportsInSelectorAnalyticsEvent(sportId))
    }

    override fun trackScroll() {
        analytics.trackEvent(OpensSportsSelectorAnalyticsEvent())
    }

    override fun trackMatchOpened(postId: String) {
        analytics.trackEvent(GoToBestPostAnalyticsEvent(postId))
    }

    override fun trackTabSelected(matchId: String) {
        analytics.trackEvent(OpenMatchFromTeaserAnalyticsEvent(matchId))
    }

    override fun trackScreenClosed() {
        analytics.trackEvent(OpenAllMatchesFromTeaserAnalyticsEvent())
    }

    override fun trackPullToRefresh() {
        analytics.trackEvent(GoToAllPostsAnalyticsEvent())
    }

    override fun trackFeedOpened() {
        analytics.trackEvent(BestPostsShownAnalyticsEvent())
    }

    override fun trackError(postId: String) {
        analytics.trackEvent(PostOpenedAnalyticsEvent(postId))
    }

    override fun trackSearch(blogId: String) {
        analytics.trackEvent(GoToBlogAnalyticsEvent(blogId))
    }

    override fun trackBannerClick(postId: String) {
        analytics.trackEvent(ShowReportDialogEvent(postId, "post"))
    }

    override fun trackRefresh() {
        // Sent as two raw strings rather than a typed event model, so renaming either string
        // changes the recorded event.
        analytics.trackEvent(
            "promo_header",
            "click_premium",
        )
    }

    override fun trackItemClick(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    override fun trackScreenView(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }
}
