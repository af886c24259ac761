/*
 * Defines one class per reported screen, each a subtype of the sealed AnalyticsScreen, and each
 * exists only to carry the properties that are serialized into the screen path. Most subtypes hold
 * a single property such as tag, feed, match, profile or tournaments. That property's name is the
 * first path step, and its value, a string or a param object, supplies the rest. Some subtypes fix
 * the value to a constant string and others take it from the constructor, while
 * CommonAnalyticsScreen carries flat fields instead. The classes have no behavior and share no
 * state, so adding a screen means adding a subtype with the right property name.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

// Screen views. Each property name is a step of the path the screen is reported under.

class CommonAnalyticsScreen(
    val screenClass: String,
    val screenName: String? = null,
    val contentId: String? = null,
    val contentGroup: String? = null,
    val contentGroup2: String? = null,
) : AnalyticsScreen()

class BlogsScreenAnalytics(val blogs: String) : AnalyticsScreen()

class BlogScreenAnalytics(val blog: String) : AnalyticsScreen()

class CommentsBestScreenAnalytics(val comments: BestAnalyticsParam) : AnalyticsScreen()

class CommentsFirstScreenAnalytics(val comments: FirstAnalyticsParam) : AnalyticsScreen()

class CommentsNewScreenAnalytics(val comments: NewAnalyticsParam) : AnalyticsScreen()

class ContentNewsScreenAnalytics(val content: NewsAnalyticsParam) : AnalyticsScreen()

class ContentPostScreenAnalytics(val content: PostAnalyticsParam) : AnalyticsScreen()

class FeedAllAnalyticsScreen(val feed: AllAnalyticsParam) : AnalyticsScreen()

/**
 * Declares no property, so it adds no path step of its own.
 */
class SearchScreenAnalytics : AnalyticsScreen()

class FeedNewsScreenAnalytics(val feed: NewsAnalyticsParam) : AnalyticsScreen()

/**
 * The constructor parameter is not a val, so it is not serialized under its own name. It is
 * exposed as feed, which makes the key feed, e.g. {"feed":...} rather than
 * {"postsAnalyticsParam":...}.
 */
class FeedPostsScreenAnalytics(postsAnalyticsParam: PostsAnalyticsParam) : AnalyticsScreen() {
    val feed = postsAnalyticsParam
}

class FeedPostsTypeScreenAnalytics(postsTypeAnalyticsParam: PostsTypeAnalyticsParam) : AnalyticsScreen() {
    val feed = postsTypeAnalyticsParam
}

/**
 * Both match-center screens report under schedule with a plain string, so their property layout is
 * identical and only the string tells them apart in the path.
 */
class MatchCenterAllScreenAnalytics(val schedule: String) : AnalyticsScreen()

class MatchCenterLiveScreenAnalytics(val schedule: String) : AnalyticsScreen()

/**
 * This class and the two below share the key match and the type MatchAnalyticsParam, so the
 * property layout alone does not distinguish them.
 */
class MatchScreenAnalytics(val match: MatchAnalyticsParam) : AnalyticsScreen()

class MatchStatisticsScreenAnalytics(val match: MatchAnalyticsParam) : AnalyticsScreen()

class MatchTableScreenAnalytics(val match: MatchAnalyticsParam) : AnalyticsScreen()

/**
 * The value is fixed, so every instance reports the same path, {"profile":"edit"}. The other fixed
 * profile screens below follow this pattern with their own strings.
 */
class ProfileEditScreenAnalytics : AnalyticsScreen() {
    val profile = "edit"
}

class ProfileOtherScreenAnalytics(analyticsParameter: ProfileOtherAnalyticsParam) : AnalyticsScreen() {
    val profile = analyticsParameter
}

class ProfileSelfScreenAnalytics : AnalyticsScreen() {
    val profile = "self"
}

class ProfileSettingsScreenAnalytics : AnalyticsScreen() {
    val profile = "settings"
}

class ProfileNotificationsScreenAnalytics : AnalyticsScreen() {
    val profile = "notifications"
}

class ProfileCommentsScreenAnalytics : AnalyticsScreen() {
    val profile = "comments"
}

/**
 * Reports under the key profile like the profile screens, with a UserThreadAnalyticsParam as the
 * value.
 */
class UserThreadScreenAnalytics(analyticsParameter: UserThreadAnalyticsParam) : AnalyticsScreen() {
    val profile = analyticsParameter
}

class SignScreenAnalytics : AnalyticsScreen() {
    val profile = "sign"
}

class TagMainFeedScreenAnalytics(val tag: MainAnalyticsParam) : AnalyticsScreen()

class TagCustomMainScreenAnalytics(val tag: CustomMainAnalyticsParam) : AnalyticsScreen()

class TagCustomNewsScreenAnalytics(val tag: CustomNewsAnalyticsParam) : AnalyticsScreen()

class TagCustomPostsScreenAnalytics(customPostsAnalyticsParam: CustomPostsAnalyticsParam) : AnalyticsScreen() {
    val tag = customPostsAnalyticsParam
}

class TagCustomBlogsScreenAnalytics(val tag: CustomTagAnalyticsParam) : AnalyticsScreen()

class TagPersonMainScreenAnalytics(val tag: PersonMainAnalyticsParam) : AnalyticsScreen()

class TagPersonNewsScreenAnalytics(val tag: PersonNewsAnalyticsParam) : AnalyticsScreen()

class TagPersonPostsScreenAnalytics(personPostsAnalyticsParam: PersonPostsAnalyticsParam) : AnalyticsScreen() {
    val tag = personPostsAnalyticsParam
}

/**
 * The four person tag screens from here down share tag: PersonTagAnalyticsParam, as the team and
 * tournament groups further down do with their own tag param types.
 */
class TagPersonBlogsScreenAnalytics(val tag: PersonTagAnalyticsParam) : AnalyticsScreen()

class TagPersonCareerScreenAnalytics(val tag: PersonTagAnalyticsParam) : AnalyticsScreen()

class TagPersonInformationScreenAnalytics(val tag: PersonTagAnalyticsParam) : AnalyticsScreen()

class TagPersonStatisticsScreenAnalytics(val tag: PersonTagAnalyticsParam) : AnalyticsScreen()

class TagTeamMainScreenAnalytics(val tag: TeamMainAnalyticsParam) : AnalyticsScreen()

class TagTeamNewsScreenAnalytics(val tag: TeamNewsAnalyticsParam) : AnalyticsScreen()

class TagTeamPostsScreenAnalytics(teamPostsAnalyticsParam: TeamPostsAnalyticsParam) : AnalyticsScreen() {
    val tag = teamPostsAnalyticsParam
}

class TagTeamCalendarScreenAnalytics(val tag: TeamCalendarAnalyticsParam) : AnalyticsScreen()

class TagTeamBlogsScreenAnalytics(val tag: TeamTagAnalyticsParam) : AnalyticsScreen()

class TagTeamLineUpScreenAnalytics(val tag: TeamTagAnalyticsParam) : AnalyticsScreen()

class TagTeamTableScreenAnalytics(val tag: TeamTagAnalyticsParam) : AnalyticsScreen()

class TagTournamentMainScreenAnalytics(val tag: TournamentMainAnalyticsParam) : AnalyticsScreen()

class TagTournamentNewsScreenAnalytics(val tag: TournamentNewsAnalyticsParam) : AnalyticsScreen()

class TagTournamentPostsScreenAnalytics(tournamentPostsAnalyticsParam: TournamentPostsAnalyticsParam) :
    AnalyticsScreen() {
    val tag = tournamentPostsAnalyticsParam
}

class TagTournamentCalendarScreenAnalytics(val tag: TournamentCalendarAnalyticsParam) : AnalyticsScreen()

class TagTournamentBlogsScreenAnalytics(val tag: TournamentTagAnalyticsParam) : AnalyticsScreen()

class TagTournamentStatisticsScreenAnalytics(val tag: TournamentTagAnalyticsParam) : AnalyticsScreen()

class TagTournamentTableScreenAnalytics(val tag: TournamentTagAnalyticsParam) : AnalyticsScreen()

class TagTournamentTransferScreenAnalytics(val tag: TournamentTagAnalyticsParam) : AnalyticsScreen()

/**
 * The three tournament lists expose their param as tournaments, so the constructor parameter name
 * param never appears in the path.
 */
class CountryTournamentsScreenAnalytics(param: CountryTournamentsAnalyticsParam) : AnalyticsScreen() {
    val tournaments = param
}

class InternationalTournamentsScreenAnalytics(param: InternationalTournamentsAnalyticsParam) : AnalyticsScreen() {
    val tournaments = param
}

class NationalTeamTournamentsScreenAnalytics(param: NationalTeamTournamentsAnalyticsParam) : AnalyticsScreen() {
    val tournaments = param
}

/**
 * The value is a nullable sport id passed through unchanged, unlike the other single-key screens,
 * which all take non-null values.
 */
class TournamentsScreenAnalytics(sportId: String?) : AnalyticsScreen() {
    val tournaments = sportId
}

class PaywallScreenAnalytics(val param: PaywallAnalyticsParam) : AnalyticsScreen()

class OnboardingScreenAnalytics(val param: OnboardingAnalyticsParam) : AnalyticsScreen()

class AdvertisementScreenAnalytics(val param: AdvertisementAnalyticsParam) : AnalyticsScreen()

class ClubMainScreenAnalytics(val param: ClubMainAnalyticsParam) : AnalyticsScreen()
