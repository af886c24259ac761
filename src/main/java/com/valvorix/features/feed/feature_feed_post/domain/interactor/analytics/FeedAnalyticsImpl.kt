package com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.CustomPostsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedPostsTypeScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpensSportsSelectorAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.PersonPostsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.PostsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.PostsFeedAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.PostsFeedEditorialAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.PostsFeedNewAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.PostsFeedPopularAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.PostsTypeAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SelectSportsInSelectorAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TeamPostsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentPostsAnalyticsParam

class FeedAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : PostsFeedAnalytics {

    override fun trackPostClick(adUnitId: String) {
        analytics.trackEvent(event = ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    override fun trackTagClick(adUnitId: String) {
        analytics.trackEvent(event = ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    override fun trackScreenBack() {
        analytics.trackClick("promo_header", "click_premium")
    }

    override fun trackAuthorClick(postId: String) {
        analytics.trackEvent(event = ShowReportDialogEvent(postId, "post"))
    }

    override fun trackScreenRefresh() {
        analytics.trackEvent(event = OpensSportsSelectorAnalyticsEvent())
    }

    override fun postsFeedScreenShown(
        selectedSport: SportModel?,
        tagName: String?,
        tagCategory: TagCategory?,
        postsFeedFilter: PostsFeedFilter?,
    ) {
        // The order of these branches sets priority: a filter wins over a tag, and a tag wins over
        // a sport. For example, POPULAR with tagName "x" tracks the feed-type screen and drops the
        // tag.
        val analyticsScreenModel = when {
            postsFeedFilter != null -> buildFeedTypeScreen(selectedSport, postsFeedFilter)
            // An empty tagName is treated like null. A missing category falls back to ALL, which
            // buildTagScreen maps to null, so no screen is tracked.
            !tagName.isNullOrEmpty() -> buildTagScreen(tagName, tagCategory ?: TagCategory.ALL)
            // The all-sports model, or a sport with an empty id, falls through to the unfiltered
            // feed screen.
            selectedSport != null && !selectedSport.isAll && selectedSport.id.isNotEmpty() ->
                FeedPostsScreenAnalytics(
                    postsAnalyticsParam = PostsAnalyticsParam(sportTag = selectedSport.id),
                )

            else -> FeedPostsScreenAnalytics(
                postsAnalyticsParam = PostsAnalyticsParam(),
            )
        }
        // Only buildTagScreen can give null here. In that case nothing is sent.
        analyticsScreenModel?.let { analytics.trackScreen(screen = it) }
    }

    override fun trackSportSelected(sportId: String) {
        analytics.trackEvent(event = SelectSportsInSelectorAnalyticsEvent(sportId))
    }

    private fun buildFeedTypeScreen(
        sport: SportModel?,
        filter: PostsFeedFilter,
    ): AnalyticsScreen {
        // Filters other than these three still produce a type screen, only with a null feed param.
        val postParams: PostsFeedAnalyticsParam? = when (filter) {
            PostsFeedFilter.NEW -> PostsFeedNewAnalyticsParam(sportTag = resolveTagName(sport))
            PostsFeedFilter.POPULAR -> PostsFeedPopularAnalyticsParam(sportTag = resolveTagName(sport))
            PostsFeedFilter.EDITORIAL -> PostsFeedEditorialAnalyticsParam(sportTag = resolveTagName(sport))
            else -> null
        }
        val analyticsScreenParam = PostsTypeAnalyticsParam(postsFeedAnalyticsParam = postParams)
        return FeedPostsTypeScreenAnalytics(postsTypeAnalyticsParam = analyticsScreenParam)
    }

    /**
     * Gives the sport id for a concrete sport, and "main" for null or the all-sports model. For
     * example, id "7" gives "7".
     */
    private fun resolveTagName(sport: SportModel?): String = if (sport != null && !sport.isAll) sport.id else "main"

    /**
     * For every category the tag name goes into the sportTag field. Categories not listed,
     * including ALL, return null.
     */
    private fun buildTagScreen(
        tagName: String,
        category: TagCategory,
    ): AnalyticsScreen? =
        when (category) {
            TagCategory.FOOTBALL_PERSON,
            TagCategory.NON_FOOTBALL_PERSON,
            -> TagPersonPostsScreenAnalytics(
                personPostsAnalyticsParam = PersonPostsAnalyticsParam(postsAnalyticsParam = PostsAnalyticsParam(sportTag = tagName)),
            )

            TagCategory.FOOTBALL_TEAM,
            TagCategory.NON_FOOTBALL_TEAM,
            -> TagTeamPostsScreenAnalytics(
                teamPostsAnalyticsParam = TeamPostsAnalyticsParam(postsAnalyticsParam = PostsAnalyticsParam(sportTag = tagName)),
            )

            TagCategory.FOOTBALL_TOURNAMENT,
            TagCategory.NON_FOOTBALL_TOURNAMENT,
            -> TagTournamentPostsScreenAnalytics(
                tournamentPostsAnalyticsParam = TournamentPostsAnalyticsParam(postsAnalyticsParam = PostsAnalyticsParam(sportTag = tagName)),
            )

            TagCategory.CUSTOM ->
                TagCustomPostsScreenAnalytics(
                    customPostsAnalyticsParam = CustomPostsAnalyticsParam(postsAnalyticsParam = PostsAnalyticsParam(sportTag = tagName)),
                )

            else -> null
        }
}
