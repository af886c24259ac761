/*
 * The classes nest into a tree whose property names form the path: an outer class names the entity
 * (team, person, tournament, custom) and holds a shared inner class naming the section. Many
 * classes take a constructor parameter under one name and expose it under another property, since
 * only the property name becomes the key. Nullable properties let one class describe several
 * sections, with the unset ones left null.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

// Parameters of screen views. Property names are the keys of the reported JSON path.

class BestAnalyticsParam(val best: String)

class FirstAnalyticsParam(val first: String)

class NewAnalyticsParam(val new: String)

/**
 * A news id on the news screen, the sport id on news feeds.
 */
class NewsAnalyticsParam(sportId: String? = null) {
    /**
     * A null sportId leaves the news key null.
     */
    val news = sportId
}

class PostAnalyticsParam(val post: String)

class AllAnalyticsParam(sport: String? = null) {
    val all = sport
}

class PostsAnalyticsParam(sportTag: String? = null) {
    val posts = sportTag
}

class PostsTypeAnalyticsParam(postsFeedAnalyticsParam: PostsFeedAnalyticsParam?) {
    /**
     * Holds one of the posts feed filters, so the key posts leads to new, popular or editorial.
     */
    val posts = postsFeedAnalyticsParam
}

/**
 * The posts feed filter; its text form is the filter's name.
 */
sealed class PostsFeedAnalyticsParam(@Transient private val filter: String) {
    override fun toString() = filter
}

/**
 * For example, sportTag "football" gives the key new with value "football", and toString gives
 * "new".
 */
class PostsFeedNewAnalyticsParam(sportTag: String) : PostsFeedAnalyticsParam("new") {
    val new = sportTag
}

class PostsFeedPopularAnalyticsParam(sportTag: String) : PostsFeedAnalyticsParam("popular") {
    val popular = sportTag
}

class PostsFeedEditorialAnalyticsParam(sportTag: String) : PostsFeedAnalyticsParam("editorial") {
    val editorial = sportTag
}

/**
 * One property per match tab; each defaults to null.
 */
class MatchAnalyticsParam(
    val main: String? = null,
    val stats: String? = null,
    val table: String? = null,
)

class ProfileOtherAnalyticsParam(userId: String) {
    val other = userId
}

/**
 * Nests two levels: notifications, then comments.
 */
class UserThreadAnalyticsParam(val notifications: ThreadCommentAnalyticsParam)

class ThreadCommentAnalyticsParam(val comments: String)

class MainAnalyticsParam(val main: String)

class CalendarAnalyticsParam(val schedule: String)

/**
 * One section of a tag page; only the section the screen shows is set.
 */
class TagSectionAnalyticsParam(
    val blogs: String? = null,
    val career: String? = null,
    val info: String? = null,
    val stats: String? = null,
    val squad: String? = null,
    val table: String? = null,
    val transfers: String? = null,
)

class CustomTagAnalyticsParam(val custom: TagSectionAnalyticsParam)

class PersonTagAnalyticsParam(val person: TagSectionAnalyticsParam)

class TeamTagAnalyticsParam(val team: TagSectionAnalyticsParam)

class TournamentTagAnalyticsParam(val tournament: TagSectionAnalyticsParam)

class CustomMainAnalyticsParam(val custom: MainAnalyticsParam)

/**
 * Wraps a NewsAnalyticsParam under custom, giving the path custom then news.
 */
class CustomNewsAnalyticsParam(baseParams: NewsAnalyticsParam) {
    val custom = baseParams
}

class CustomPostsAnalyticsParam(postsAnalyticsParam: PostsAnalyticsParam) {
    val custom = postsAnalyticsParam
}

class PersonMainAnalyticsParam(val person: MainAnalyticsParam)

class PersonNewsAnalyticsParam(baseParams: NewsAnalyticsParam) {
    val person = baseParams
}

class PersonPostsAnalyticsParam(postsAnalyticsParam: PostsAnalyticsParam) {
    val person = postsAnalyticsParam
}

class TeamMainAnalyticsParam(val team: MainAnalyticsParam)

class TeamNewsAnalyticsParam(baseParams: NewsAnalyticsParam) {
    val team = baseParams
}

class TeamPostsAnalyticsParam(postsAnalyticsParam: PostsAnalyticsParam) {
    val team = postsAnalyticsParam
}

class TeamCalendarAnalyticsParam(calendarAnalyticsParam: CalendarAnalyticsParam) {
    val team = calendarAnalyticsParam
}

class TournamentMainAnalyticsParam(val tournament: MainAnalyticsParam)

class TournamentNewsAnalyticsParam(baseParams: NewsAnalyticsParam) {
    val tournament = baseParams
}

class TournamentPostsAnalyticsParam(postsAnalyticsParam: PostsAnalyticsParam) {
    val tournament = postsAnalyticsParam
}

class TournamentCalendarAnalyticsParam(calendarAnalyticsParam: CalendarAnalyticsParam) {
    val tournament = calendarAnalyticsParam
}

/**
 * Two keys side by side, named with underscores because the property names are the keys.
 */
class CountryTournamentsAnalyticsParam(countryId: String, sportId: String) {
    val country_id = countryId
    val sport_id = sportId
}

/**
 * International tournaments report the sport id under the key clubs.
 */
class InternationalTournamentsAnalyticsParam(sportId: String) {
    val clubs = sportId
}

class NationalTeamTournamentsAnalyticsParam(sportId: String) {
    val national = sportId
}

class PaywallAnalyticsParam(val placementId: String)

class OnboardingAnalyticsParam(val page: String)

class AdvertisementAnalyticsParam(val name: String)

class ClubMainAnalyticsParam(val name: String)
