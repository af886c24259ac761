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
        analytics.track(FeedShownAnalyticsEvent())
    }

    override fun trackSettingsChanged(authType: Boolean) {
        analytics.track(ScrollMatchesTeaserAnalyticsEvent(authType))
    }

    override fun trackPostOpened(sportId: String) {
        analytics.track(SelectSportsInSelectorAnalyticsEvent(sportId))
    }

    override fun trackScroll() {
        analytics.track(OpensSportsSelectorAnalyticsEvent())
    }

    override fun trackMatchOpened(postId: String) {
        analytics.track(GoToBestPostAnalyticsEvent(postId))
    }

    override fun trackTabSelected(matchId: String) {
        analytics.track(OpenMatchFromTeaserAnalyticsEvent(matchId))
    }

    override fun trackScreenClosed() {
        analytics.track(OpenAllMatchesFromTeaserAnalyticsEvent())
    }

    override fun trackPullToRefresh() {
        analytics.track(GoToAllPostsAnalyticsEvent())
    }

    override fun trackFeedOpened() {
        analytics.track(BestPostsShownAnalyticsEvent())
    }

    override fun trackError(postId: String) {
        analytics.track(PostOpenedAnalyticsEvent(postId))
    }

    override fun trackSearch(blogId: String) {
        analytics.track(GoToBlogAnalyticsEvent(blogId))
    }

    override fun trackBannerClick(postId: String) {
        analytics.track(ShowReportDialogEvent(postId, "post"))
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
        analytics.track(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    override fun trackScreenView(adUnitId: String) {
        analytics.track(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }
}
