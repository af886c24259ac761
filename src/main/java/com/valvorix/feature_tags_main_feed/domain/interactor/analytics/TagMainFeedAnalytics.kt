/*
 * Tracking calls for the tag main feed. They cover ad shows and clicks by ad unit id, the report
 * dialog by post, matches opened from teasers, the screen by tag and category, and the ranking
 * stats widget.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory

/** The tag main feed's analytics events. */
interface TagMainFeedAnalytics {
    fun trackProgrammaticAdClick(adUnitId: String)

    fun trackProgrammaticAdShown(adUnitId: String)

    fun trackShowReportDialog(postId: String)

    fun trackOpenMatchFromTeaser(matchId: String)

    fun trackTagMainScreen(tagId: String, tagCategory: TagCategory)

    fun trackOpenPlayerRankingStatsWidget(playerId: String)

    fun trackOpenStatsRankingStatsWidget()

    fun trackRankingStatsWidgetShown()
}
