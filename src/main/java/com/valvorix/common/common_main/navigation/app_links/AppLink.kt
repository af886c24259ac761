package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

/**
 * A screen an app link or push link points at. The parsers build the specific kinds (a ua/by slug
 * link, an international link); each extends the kind AppLinksHandlerImpl routes, so the handler
 * opens them all through one set of branches.
 */
sealed class AppLink {

    /** The main screen, with an optional sport. */
    open class MainLink(val value: String? = null) : AppLink()

    class MainScreen(sport: String? = null) : MainLink(sport)

    class Main : MainLink()

    /** The news tab, with an optional sport or language. */
    open class NewsLink(val value: String? = null) : AppLink()

    class NewsByLanguageLink(language: String? = null) : NewsLink(language)

    /** The posts tab, with an optional sport. */
    open class PostsLink(val value: String? = null) : AppLink()

    /** The ua/by form of the club's posts tab. */
    data object Blogs : PostsLink()

    data object NewsTabLink : AppLink()

    data object PostsTabLink : AppLink()

    /** The club's matches tab in the given mode. */
    open class MatchesTabLink(val value: ClubMatchesMode) : AppLink()

    class ClubMatches(mode: ClubMatchesMode) : MatchesTabLink(mode)

    class ClubMatchesLink(mode: ClubMatchesMode) : MatchesTabLink(mode)

    /** The club's team tab; param is the sub-tab, e.g. a squad position. */
    class ClubAppTeamTabLink(val type: ClubAppTeamTabType, param: String? = null) : AppLink() {
        val subTab: String? = param
    }

    class MatchLink(val matchId: String, tab: MatchTab? = null) : AppLink() {
        val flag: MatchTab? = tab
    }

    /** A news item. */
    open class ArticleLink(val value: String) : AppLink()

    class NewsItemLink(val author: String? = null, id: String) : ArticleLink(id)

    open class PostLink(val value: String) : AppLink()

    class Post(postId: String) : PostLink(postId)

    class BlogLink(val author: String, postId: String) : PostLink(postId)

    class TeamLink(val first: String, val second: String?) : AppLink()

    class PlayerLink(val first: String, val second: String?) : AppLink()

    class SeasonLink(val first: String, val second: String?) : AppLink()

    /** A tag page by its human-readable id. */
    open class HruTagLink(val value: String) : AppLink()

    class Tag(tag: String) : HruTagLink(tag)

    open class NewsTagLink(tagId: String) : AppLink() {
        val value: String = tagId
    }

    class News(slug: String) : NewsTagLink(slug)

    open class PostsTagLink(tagId: String) : AppLink() {
        val value: String = tagId
    }

    class BlogPosts(slug: String) : PostsTagLink(slug)

    class TagPostsLink(val value: String) : AppLink()

    open class StatisticsLink(val value: String, val extra: String?) : AppLink()

    class Stats(slug: String, param: String?) : StatisticsLink(slug, param)

    class StatsLink(competitionId: String, mvp: String?) : StatisticsLink(competitionId, mvp)

    open class TableLink(competitionId: String) : AppLink() {
        val value: String = competitionId
    }

    class Table(slug: String) : TableLink(slug)

    open class CalendarLink(competitionId: String) : AppLink() {
        val value: String = competitionId
    }

    class Calendar(slug: String) : CalendarLink(slug)

    open class CareerLink(personId: String) : AppLink() {
        val value: String = personId
    }

    class Career(slug: String) : CareerLink(slug)

    open class TransfersLink(clubId: String) : AppLink() {
        val value: String = clubId
    }

    class Transfers(slug: String) : TransfersLink(slug)

    open class SquadLink(val value: String, val extra: String?) : AppLink()

    class LineUp(slug: String, param: String?) : SquadLink(slug, param)

    class LineUpLink(clubId: String, positionValue: String?) : SquadLink(clubId, positionValue)

    /** A blogs category; no category means all blogs. */
    open class CategoryLink(val value: String?) : AppLink()

    class BlogsLink(category: String? = null) : CategoryLink(category)

    class BlogDetailLink(val blogId: String) : AppLink()

    class ClubLink(val indicatorId: String) : AppLink()

    class Profile(val userId: String) : AppLink()

    class UserBlog(val userId: String) : AppLink()

    /** The match centre, live or on a day (the date as DateTimeUIUtils.parseDate gives it). */
    class MatchCenter(val isLive: Boolean = false, val date: Long? = null) : AppLink()

    class Match(val matchId: String) : AppLink()

    data object Subscriptions : AppLink()

    data object LinkScreenLink : AppLink()
}
