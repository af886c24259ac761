package com.valvorix.features.feed.feature_feed_news.domain.interactor.analytics

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * Analytics of the news feed. NewsFeedAnalytics.java is the compiled shape of an interface under
 * this name (its DefaultImpls is the default-argument bridge of newsFeedScreenShown); these are the
 * members its implementation overrides and the feed calls.
 */
interface NewsFeedAnalytics {
    fun trackPremiumClick()

    fun trackSportsSelectorOpened()

    fun newsFeedScreenShown(selectedSport: SportModel?, tagId: String? = null, tabCategory: TagCategory? = null)

    fun trackAllPostsClick()

    fun trackBestPostsShown()

    fun trackBlogClick(blogId: String)

    fun trackSportSelected(sportId: String)

    fun trackBestPostClick(postId: String)

    fun trackAdShown(adUnitId: String)

    fun trackAdClicked(adUnitId: String)
}
