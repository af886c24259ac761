/*
 * Turns news feed user actions and screen views into AnalyticsTracker calls. Most methods wrap one
 * typed event object, while the premium click sends a plain category and name pair.
 * newsFeedScreenShown picks one screen descriptor: a tag screen from createTagScreen when a tag id
 * is present, otherwise a generic feed screen with or without a sport id. It sends nothing when no
 * descriptor applies.
 */
package com.valvorix.features.feed.feature_feed_news.domain.interactor.analytics

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.BestPostsShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.CustomNewsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToAllPostsAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBestPostAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBlogAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.NewsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpensSportsSelectorAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.PersonNewsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SelectSportsInSelectorAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TeamNewsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentNewsAnalyticsParam

class FeedNewsAnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker,
) : NewsFeedAnalytics {
    /**
     * This is the only event here sent through trackCommonEvent with raw strings rather than a
     * typed event class.
     */
    override fun trackPremiumClick() = analytics.trackCommonEvent(
        category = "promo_header",
        name = "click_premium",
    )

    override fun trackSportsSelectorOpened() {
        analytics.trackEvent(OpensSportsSelectorAnalyticsEvent())
    }

    override fun newsFeedScreenShown(
        selectedSport: SportModel?,
        tagId: String?,
        tabCategory: TagCategory?,
    ) {
        // Branch order matters: a non-empty tag id wins even when a sport is also selected, so a
        // tag screen never reports the sport.
        val analyticsScreen = when {
            // A null category falls back to TagCategory.ALL, which createTagScreen maps to null;
            // for example, tagId "42" with no category tracks no screen at all.
            !tagId.isNullOrEmpty() -> createTagScreen(tabCategory ?: TagCategory.ALL, tagId)
            // A null sport, the all-sports entry, or a sport with an empty id all produce the same
            // generic screen with a default NewsAnalyticsParam; for example, a sport with id "7"
            // instead yields NewsAnalyticsParam(sportId = "7").
            selectedSport == null || selectedSport.isAll ||
                selectedSport.id.isEmpty() -> FeedNewsScreenAnalytics(NewsAnalyticsParam())
            else -> FeedNewsScreenAnalytics(NewsAnalyticsParam(sportId = selectedSport.id))
        }

        // createTagScreen returns null for unmapped categories, and in that case no screen call is
        // made.
        analyticsScreen?.let { analytics.trackScreen(analyticsScreen = it) }
    }

    override fun trackAllPostsClick() {
        analytics.trackEvent(GoToAllPostsAnalyticsEvent())
    }

    override fun trackBestPostsShown() {
        analytics.trackEvent(BestPostsShownAnalyticsEvent())
    }

    override fun trackBlogClick(blogId: String) {
        analytics.trackEvent(GoToBlogAnalyticsEvent(blogId = blogId))
    }

    override fun trackSportSelected(sportId: String) {
        analytics.trackEvent(SelectSportsInSelectorAnalyticsEvent(sportId))
    }

    override fun trackBestPostClick(postId: String) {
        analytics.trackEvent(GoToBestPostAnalyticsEvent(postId))
    }

    /**
     * Ad events are keyed by the ad unit id, with shown and clicked tracked separately.
     */
    override fun trackAdShown(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    override fun trackAdClicked(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    /**
     * Maps a tag category to its screen type; every mapped branch puts the tag id into the sportId
     * field of NewsAnalyticsParam, so these screens report the tag id, not a sport id.
     */
    private fun createTagScreen(
        category: TagCategory,
        id: String,
    ): AnalyticsScreen? = when (category) {
        TagCategory.CUSTOM -> TagCustomNewsScreenAnalytics(
            CustomNewsAnalyticsParam(
                baseParams = NewsAnalyticsParam(sportId = id),
            ),
        )
        // The football and non-football variants of a kind share one screen type, and the same
        // holds for teams and tournaments below.
        TagCategory.FOOTBALL_PERSON,
        TagCategory.NON_FOOTBALL_PERSON,
        -> TagPersonNewsScreenAnalytics(
            PersonNewsAnalyticsParam(
                baseParams = NewsAnalyticsParam(sportId = id),
            ),
        )
        TagCategory.NON_FOOTBALL_TEAM,
        TagCategory.FOOTBALL_TEAM,
        -> TagTeamNewsScreenAnalytics(
            TeamNewsAnalyticsParam(
                baseParams = NewsAnalyticsParam(sportId = id),
            ),
        )
        // Any category not listed, ALL included, reaches else and yields null.
        TagCategory.FOOTBALL_TOURNAMENT,
        TagCategory.NON_FOOTBALL_TOURNAMENT,
        -> TagTournamentNewsScreenAnalytics(
            TournamentNewsAnalyticsParam(
                baseParams = NewsAnalyticsParam(sportId = id),
            ),
        )
        else -> null
    }
}
