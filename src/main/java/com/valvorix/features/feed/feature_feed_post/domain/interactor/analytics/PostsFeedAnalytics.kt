package com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter

/**
 * Analytics of the posts tab and its pages. PostsFeedAnalytics.java is this interface's compiled
 * shape (its AnalyticsDefaults is the default-argument bridge of postsFeedScreenShown).
 */
interface PostsFeedAnalytics {
    fun postsFeedScreenShown(
        selectedSport: SportModel?,
        tagName: String? = null,
        tagCategory: TagCategory? = null,
        postsFeedFilter: PostsFeedFilter? = null,
    )

    fun trackSportSelected(sportId: String)

    fun trackTagClick(adUnitId: String)

    fun trackScreenRefresh()

    fun trackAuthorClick(postId: String)

    fun trackPostClick(adUnitId: String)

    fun trackScreenBack()
}
