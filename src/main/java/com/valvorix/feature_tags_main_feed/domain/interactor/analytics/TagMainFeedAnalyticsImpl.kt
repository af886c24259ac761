/*
 * Turns main-feed user actions into calls on a single AnalyticsTracker, and holds no state besides
 * that tracker. Most methods wrap their argument in one event object and pass it to trackEvent.
 * trackTagMainScreen instead picks a screen object by tag category and passes it to trackScreen.
 * Each call stands alone, so the methods can be called in any order and any number of times, and
 * nothing is buffered or deduplicated here.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.CustomMainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.MainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenMatchFromTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenPlayerRankingStatsWidgetAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenStatsRankingStatsWidgetAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.PersonMainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.RankingStatsWidgetShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TeamMainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentMainAnalyticsParam

class TagMainFeedAnalyticsImpl(
    private val analytics: AnalyticsTracker
) : TagMainFeedAnalytics {

    /**
     * Both the click event and the shown event below carry only the ad unit id, so a unit's
     * impressions and clicks are told apart from other units' only by the id passed in.
     */
    override fun trackProgrammaticAdClick(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    override fun trackProgrammaticAdShown(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    override fun trackShowReportDialog(postId: String) {
        // The second argument is the fixed string "post", so every report dialog tracked here is
        // recorded for a post, and postId is the only value that varies.
        analytics.trackEvent(ShowReportDialogEvent(postId, "post"))
    }

    override fun trackOpenMatchFromTeaser(matchId: String) {
        analytics.trackEvent(OpenMatchFromTeaserAnalyticsEvent(matchId))
    }

    override fun trackTagMainScreen(tagId: String, tagCategory: TagCategory) {
        // Each screen object wraps the tag id in a MainAnalyticsParam inside a category-specific
        // param. The football and non-football variants of a category map to the same screen: for
        // example, NON_FOOTBALL_TEAM with id "42" tracks TagTeamMainScreenAnalytics for "42". Any
        // category not listed falls to the empty else branch and records no screen at all.
        when (tagCategory) {
            TagCategory.FOOTBALL_PERSON, TagCategory.NON_FOOTBALL_PERSON -> analytics.trackScreen(
                TagPersonMainScreenAnalytics(PersonMainAnalyticsParam(MainAnalyticsParam(tagId)))
            )
            TagCategory.FOOTBALL_TEAM, TagCategory.NON_FOOTBALL_TEAM -> analytics.trackScreen(
                TagTeamMainScreenAnalytics(TeamMainAnalyticsParam(MainAnalyticsParam(tagId)))
            )
            TagCategory.FOOTBALL_TOURNAMENT, TagCategory.NON_FOOTBALL_TOURNAMENT -> analytics.trackScreen(
                TagTournamentMainScreenAnalytics(
                    TournamentMainAnalyticsParam(MainAnalyticsParam(tagId))
                )
            )
            // CUSTOM has no football split and gets its own screen type.
            TagCategory.CUSTOM -> analytics.trackScreen(
                TagCustomMainScreenAnalytics(CustomMainAnalyticsParam(MainAnalyticsParam(tagId)))
            )
            else -> {}
        }
    }

    override fun trackOpenPlayerRankingStatsWidget(playerId: String) {
        analytics.trackEvent(OpenPlayerRankingStatsWidgetAnalyticsEvent(playerId))
    }

    /**
     * Unlike trackOpenPlayerRankingStatsWidget, this method takes no argument, so the event
     * carries no id.
     */
    override fun trackOpenStatsRankingStatsWidget() {
        analytics.trackEvent(OpenStatsRankingStatsWidgetAnalyticsEvent())
    }

    /**
     * Also takes no argument; the event records only that the ranking widget was shown.
     */
    override fun trackRankingStatsWidgetShown() {
        analytics.trackEvent(RankingStatsWidgetShownAnalyticsEvent())
    }
}
