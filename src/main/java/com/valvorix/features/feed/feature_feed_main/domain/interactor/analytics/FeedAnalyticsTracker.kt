/*
 * Declares the analytics calls the main feed's view model makes on user actions; what each one
 * records is left to the injected implementation.
 */
package com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics

import com.valvorix.common.common_models.domain.SportModel

/**
 * The main feed's analytics (FeedAnalyticsTracker.java is its compiled shape).
 */
interface FeedAnalyticsTracker {
    fun trackLogin(sport: SportModel?)

    fun trackSessionStart()

    fun trackSettingsChanged(authType: Boolean)

    /**
     * The view model calls this when a sport is picked, passing that sport's id, before the sport
     * is saved.
     */
    fun trackPostOpened(sportId: String)

    fun trackScroll()

    fun trackMatchOpened(postId: String)

    fun trackTabSelected(matchId: String)

    fun trackScreenClosed()

    fun trackPullToRefresh()

    fun trackFeedOpened()

    fun trackError(postId: String)

    fun trackSearch(blogId: String)

    fun trackBannerClick(postId: String)

    fun trackRefresh()

    fun trackItemClick(adUnitId: String)

    fun trackScreenView(adUnitId: String)
}
