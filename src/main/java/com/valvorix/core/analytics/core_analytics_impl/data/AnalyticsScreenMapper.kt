/*
 * Turns each kind of screen model into one AnalyticsEvent2 holding a screen class, a screen name,
 * a content id and two content group values. AnalyticsScreenMapper has no fields, so one instance
 * can serve any number of calls in any order. Its single method checks the runtime type of the
 * screen. It then fills the event from fixed strings, from values read out of the screen's own
 * nested properties, or from both. The screen model is only read and is never changed.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import com.valvorix.core.analytics.core_analytics_api.domain.model.AdvertisementScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.BlogScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.BlogsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ClubMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommentsBestScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommentsFirstScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommentsNewScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommonAnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.ContentNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ContentPostScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CountryTournamentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedAllAnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedPostsTypeScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.InternationalTournamentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchCenterAllScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchCenterLiveScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchStatisticsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchTableScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.NationalTeamTournamentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.OnboardingScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.PaywallScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileCommentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileEditScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileNotificationsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileOtherScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileSelfScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileSettingsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.SearchScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.SignScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomBlogsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagMainFeedScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonBlogsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonCareerScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonInformationScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonStatisticsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamBlogsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamCalendarScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamLineUpScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamTableScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentBlogsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentCalendarScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentStatisticsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentTableScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentTransferScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.UserThreadScreenAnalytics
import com.valvorix.core.analytics.core_analytics_impl.domain.models.AnalyticsEvent2

/** Maps each screen model to the class, name, content id and content groups reported to analytics. */
class AnalyticsScreenMapper {

    /**
     * Builds the event in one pass with no side effects. The positional order of AnalyticsEvent2,
     * taken from the CommonAnalyticsScreen branch, is screen class, screen name, content id,
     * content group, content group 2. Most branches pass the first two by position and the rest by
     * name. Any slot a branch leaves out takes AnalyticsEvent2's default.
     * TournamentsScreenAnalytics even omits the screen name, so that parameter must keep a default
     * for the call to compile.
     */
    fun mapToEvent(analyticsScreen: AnalyticsScreen): AnalyticsEvent2 {
        // The when is used as the return value and has no else, so the compiler accepts it only if
        // every subtype of AnalyticsScreen has a branch. A new screen type therefore breaks the
        // build until a branch is added here. Branches are tried from top to bottom and the first
        // match wins. A type that also implements CommonAnalyticsScreen takes the first branch and
        // passes its own five values through unchanged.
        return when (analyticsScreen) {
            is CommonAnalyticsScreen ->
                AnalyticsEvent2(
                    analyticsScreen.screenClass,
                    analyticsScreen.screenName,
                    analyticsScreen.contentId,
                    analyticsScreen.contentGroup,
                    analyticsScreen.contentGroup2
                )

            is BlogsScreenAnalytics -> AnalyticsEvent2("blogs", analyticsScreen.blogs)
            is BlogScreenAnalytics -> AnalyticsEvent2("blogs", analyticsScreen.blog)
            is CommentsBestScreenAnalytics -> AnalyticsEvent2(
                "comments",
                "best",
                contentGroup = analyticsScreen.comments.best
            )

            is CommentsFirstScreenAnalytics -> AnalyticsEvent2(
                "comments",
                "first",
                contentGroup = analyticsScreen.comments.first
            )

            is CommentsNewScreenAnalytics -> AnalyticsEvent2(
                "comments",
                "new",
                contentGroup = analyticsScreen.comments.new
            )

            is ContentNewsScreenAnalytics -> AnalyticsEvent2(
                "content",
                "news",
                contentId = analyticsScreen.content.news
            )

            is ContentPostScreenAnalytics -> AnalyticsEvent2(
                "content",
                "post",
                contentId = analyticsScreen.content.post
            )

            is FeedAllAnalyticsScreen -> AnalyticsEvent2(
                "feed",
                "all",
                contentGroup = analyticsScreen.feed.all
            )

            is SearchScreenAnalytics -> AnalyticsEvent2("feed", "main")
            is FeedNewsScreenAnalytics -> AnalyticsEvent2(
                "feed",
                "news",
                contentGroup = analyticsScreen.feed.news
            )

            is FeedPostsScreenAnalytics -> AnalyticsEvent2(
                "feed",
                "posts",
                contentGroup = analyticsScreen.feed.posts
            )

            is FeedPostsTypeScreenAnalytics -> AnalyticsEvent2(
                "feed", "posts",
                contentGroup = analyticsScreen.feed.posts.toString()
            )

            is MatchCenterAllScreenAnalytics -> AnalyticsEvent2(
                "schedule",
                analyticsScreen.schedule
            )

            is MatchCenterLiveScreenAnalytics -> AnalyticsEvent2(
                "schedule",
                analyticsScreen.schedule
            )

            is MatchScreenAnalytics -> AnalyticsEvent2("match", "main", contentGroup = analyticsScreen.match.main)
            is MatchStatisticsScreenAnalytics -> AnalyticsEvent2("match", "stats", contentGroup = analyticsScreen.match.stats)
            is MatchTableScreenAnalytics -> AnalyticsEvent2("match", "table", contentGroup = analyticsScreen.match.table)
            is ProfileEditScreenAnalytics -> AnalyticsEvent2("profile", analyticsScreen.profile)
            is ProfileOtherScreenAnalytics -> AnalyticsEvent2(
                "profile",
                "other",
                contentGroup = analyticsScreen.profile.other
            )

            is ProfileSelfScreenAnalytics -> AnalyticsEvent2("profile", analyticsScreen.profile)
            is ProfileSettingsScreenAnalytics -> AnalyticsEvent2("profile", analyticsScreen.profile)
            is ProfileNotificationsScreenAnalytics -> AnalyticsEvent2(
                "profile",
                analyticsScreen.profile
            )

            is UserThreadScreenAnalytics -> AnalyticsEvent2(
                "profile",
                analyticsScreen.profile.notifications.comments
            )

            is SignScreenAnalytics -> AnalyticsEvent2("profile", analyticsScreen.profile)
            is TagTeamCalendarScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "team",
                contentGroup = "schedule",
                contentGroup2 = analyticsScreen.tag.team.schedule
            )

            is TagPersonCareerScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "person",
                contentGroup = "career",
                contentGroup2 = analyticsScreen.tag.person.career
            )

            is TagCustomBlogsScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "custom",
                contentGroup = "blogs",
                contentGroup2 = analyticsScreen.tag.custom.blogs
            )

            is TagCustomMainScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "custom",
                contentGroup = "main",
                contentGroup2 = analyticsScreen.tag.custom.main
            )

            is TagCustomNewsScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "custom",
                contentGroup = "news",
                contentGroup2 = analyticsScreen.tag.custom.news
            )

            is TagCustomPostsScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "custom",
                contentGroup = "posts",
                contentGroup2 = analyticsScreen.tag.custom.posts
            )

            is TagPersonInformationScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "person",
                contentGroup = "info",
                contentGroup2 = analyticsScreen.tag.person.info
            )

            is TagTeamLineUpScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "team",
                contentGroup = "squad",
                contentGroup2 = analyticsScreen.tag.team.squad
            )

            is TagMainFeedScreenAnalytics -> AnalyticsEvent2("tag", "main", contentGroup = analyticsScreen.tag.main)
            is TagPersonBlogsScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "person",
                contentGroup = "blogs",
                contentGroup2 = analyticsScreen.tag.person.blogs
            )

            is TagPersonMainScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "person",
                contentGroup = "main",
                contentGroup2 = analyticsScreen.tag.person.main
            )

            is TagPersonNewsScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "person",
                contentGroup = "news",
                contentGroup2 = analyticsScreen.tag.person.news
            )

            is TagPersonPostsScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "person",
                contentGroup = "posts",
                contentGroup2 = analyticsScreen.tag.person.posts
            )

            is TagPersonStatisticsScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "person",
                contentGroup = "stats",
                contentGroup2 = analyticsScreen.tag.person.stats
            )

            is TagTeamTableScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "team",
                contentGroup = "table",
                contentGroup2 = analyticsScreen.tag.team.table
            )

            is TagTeamBlogsScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "team",
                contentGroup = "blogs",
                contentGroup2 = analyticsScreen.tag.team.blogs
            )

            is TagTeamMainScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "team",
                contentGroup = "main",
                contentGroup2 = analyticsScreen.tag.team.main
            )

            is TagTeamNewsScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "team",
                contentGroup = "news",
                contentGroup2 = analyticsScreen.tag.team.news
            )

            is TagTeamPostsScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "team",
                contentGroup = "posts",
                contentGroup2 = analyticsScreen.tag.team.posts
            )

            is TagTournamentBlogsScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "tournament",
                contentGroup = "blogs",
                contentGroup2 = analyticsScreen.tag.tournament.blogs
            )

            is TagTournamentMainScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "tournament",
                contentGroup = "main",
                contentGroup2 = analyticsScreen.tag.tournament.main
            )

            is TagTournamentNewsScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "tournament",
                contentGroup = "news",
                contentGroup2 = analyticsScreen.tag.tournament.news
            )

            is TagTournamentPostsScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "tournament",
                contentGroup = "posts",
                contentGroup2 = analyticsScreen.tag.tournament.posts
            )

            is TagTournamentCalendarScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "tournament",
                contentGroup = "schedule",
                contentGroup2 = analyticsScreen.tag.tournament.schedule
            )

            is TagTournamentStatisticsScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "tournament",
                contentGroup = "stats",
                contentGroup2 = analyticsScreen.tag.tournament.stats
            )

            is TagTournamentTableScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "tournament",
                contentGroup = "table",
                contentGroup2 = analyticsScreen.tag.tournament.table
            )

            is CountryTournamentsScreenAnalytics -> AnalyticsEvent2(
                "tournaments",
                "countries",
                contentGroup = analyticsScreen.tournaments.country_id,
                contentGroup2 = analyticsScreen.tournaments.sport_id
            )

            is InternationalTournamentsScreenAnalytics -> AnalyticsEvent2(
                "tournaments",
                "clubs",
                contentGroup = analyticsScreen.tournaments.clubs
            )

            is NationalTeamTournamentsScreenAnalytics -> AnalyticsEvent2(
                "tournaments",
                "national",
                contentGroup = analyticsScreen.tournaments.national
            )

            is ProfileCommentsScreenAnalytics -> AnalyticsEvent2(
                "profile",
                "comments",
                contentGroup = analyticsScreen.profile
            )

            is TagTournamentTransferScreenAnalytics -> AnalyticsEvent2(
                "tag",
                "tournament",
                contentGroup = "transfers",
                contentGroup2 = analyticsScreen.tag.tournament.transfers
            )

            is TournamentsScreenAnalytics -> AnalyticsEvent2(
                "tournaments",
                contentGroup = analyticsScreen.tournaments
            )

            is PaywallScreenAnalytics -> AnalyticsEvent2("paywall", analyticsScreen.param.placementId)
            is OnboardingScreenAnalytics -> AnalyticsEvent2("onboarding", analyticsScreen.param.page)
            is AdvertisementScreenAnalytics -> AnalyticsEvent2("advertisement", analyticsScreen.param.name)
            is ClubMainScreenAnalytics -> AnalyticsEvent2("main", analyticsScreen.param.name)
        }
    }
}
