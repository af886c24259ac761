/*
 * Turns tag-page URL segments into app links by removing segments from the front: an optional
 * language, then a required sport id, then a required sub-folder. The one to four segments that
 * remain are matched by count and by where a known tab name sits. resolveLink then sends a tag
 * equal to the Ukrainian app's type id to the app's own screens, and any other tag to slug-based
 * links. Any shape that fails a check yields null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import java.util.LinkedList

class DeepLinkUaByTagParser(private val appTypeHolder: AppTypeHolder) {

    private val languages by lazy(LazyThreadSafetyMode.NONE) { Languages.getLanguages() }

    private val sportIds by lazy(LazyThreadSafetyMode.NONE) { Sports.getSportIds() }

    fun parse(segments: List<String>): AppLink? {
        if (segments.isEmpty()) return null

        // Copied so the prefix segments can be removed from the front without changing the
        // caller's list.
        val tempSegments: MutableList<String> = LinkedList(segments)

        if (languages.contains(tempSegments.first())) {
            tempSegments.removeFirst()
        }

        if (tempSegments.isEmpty()) return null

        if (isSportId(tempSegments.first())) {
            tempSegments.removeFirst()
            if (tempSegments.isEmpty()) return null
            if (isSubFolder(tempSegments.first())) {
                tempSegments.removeFirst()
                if (tempSegments.isEmpty()) return null

                // Sizes are checked from longest to shortest. For example,
                // <language>/<sport>/club/dynamo/team/7 leaves [dynamo, team, 7], so the tag is
                // dynamo, the tab is team and the param is 7. With four segments the tab is the
                // second one and the third is not used.
                if (tempSegments.size == 4 && isTab(tempSegments[tempSegments.lastIndex - 2])) return parseTagWithTabAtEnd(tempSegments)
                if (tempSegments.size == 3 && isTab(tempSegments[tempSegments.lastIndex - 1])) return parseTagWithTabAtEnd(tempSegments)
                if (tempSegments.size == 2 && isTab(tempSegments.last())) return parseTabLink(tempSegments)
                if (tempSegments.size == 1) return buildSingleSegmentLink(tempSegments.last())
            }
        }

        return null
    }

    private fun parseTagWithTabAtEnd(segments: List<String>): AppLink? = resolveLink(tag = segments[0], tab = segments[1], param = segments.last())

    /**
     * Reached only with two segments, so the tag is the first, the tab is the second, and there is
     * no param.
     */
    private fun parseTabLink(segments: List<String>): AppLink? = resolveLink(tag = segments[segments.lastIndex - 1], tab = segments.last())

    /**
     * Applies the same app check as resolveLink, so a lone segment equal to the Ukrainian app's
     * type id opens the main screen instead of a tag screen.
     */
    private fun buildSingleSegmentLink(segment: String): AppLink {
        return if (appTypeHolder.isUkrainianApp() && appTypeHolder.getAppType().id == segment) AppLink.Main() else AppLink.Tag(tag = segment)
    }

    private fun isTab(s: String) = TagTabs.entries.any { s == it.value }

    private fun isSubFolder(s: String) = TagSubFolder.entries.any { s == it.value }

    private fun isSportId(s: String) = sportIds.contains(s)

    /**
     * With tag dynamo and tab calendar in another app, the result is Calendar(slug = "dynamo").
     */
    private fun resolveLink(tag: String, tab: String, param: String? = null): AppLink? {
        return if (appTypeHolder.isUkrainianApp() && appTypeHolder.getAppType().id == tag) {
            resolveTabLink(tab = tab, tag = tag, param = param)
        } else buildTagLink(tab = tab, tag = tag, param = param)
    }

    /**
     * Table, draw, bracket and playoff all open the matches table. Career and stats have no branch
     * here, so for the app's own tag they yield null. Line-up is the only case that keeps the
     * param.
     */
    private fun resolveTabLink(tag: String, tab: String, param: String?): AppLink? {
        return if (tab == TagTabs.NEWS.value) {
            AppLink.Main()
        } else if (tab == TagTabs.POSTS.value) {
            AppLink.Blogs
        } else if (tab == TagTabs.STAT.value) {
            AppLink.ClubAppTeamTabLink(type = ClubAppTeamTabType.STATISTICS)
        } else if (tab == TagTabs.TABLE.value) {
            AppLink.ClubMatches(mode = ClubMatchesMode.TABLE)
        } else if (tab == TagTabs.DRAW.value) {
            AppLink.ClubMatches(mode = ClubMatchesMode.TABLE)
        } else if (tab == TagTabs.BRACKET.value) {
            AppLink.ClubMatches(mode = ClubMatchesMode.TABLE)
        } else if (tab == TagTabs.PLAYOFF.value) {
            AppLink.ClubMatches(mode = ClubMatchesMode.TABLE)
        } else if (tab == TagTabs.CALENDAR.value) {
            AppLink.ClubMatches(mode = ClubMatchesMode.CALENDAR)
        } else if (tab == TagTabs.LINE_UP.value) {
            AppLink.ClubAppTeamTabLink(type = ClubAppTeamTabType.LINE_UP, param = param)
        } else if (tab == TagTabs.TRANSFERS.value) {
            AppLink.ClubAppTeamTabLink(type = ClubAppTeamTabType.TRANSFERS)
        } else null
    }

    /**
     * Stat and stats both lead to Stats, and the four table-like tabs all lead to Table. The param
     * reaches only Stats and LineUp.
     */
    private fun buildTagLink(tag: String, tab: String, param: String?): AppLink? {
        return if (tab == TagTabs.NEWS.value) {
            AppLink.News(slug = tag)
        } else if (tab == TagTabs.POSTS.value) {
            AppLink.BlogPosts(slug = tag)
        } else if (tab == TagTabs.CAREER.value) {
            AppLink.Career(slug = tag)
        } else if (tab == TagTabs.STAT.value || tab == TagTabs.STATS.value) {
            AppLink.Stats(slug = tag, param = param)
        } else if (tab == TagTabs.TABLE.value) {
            AppLink.Table(slug = tag)
        } else if (tab == TagTabs.DRAW.value) {
            AppLink.Table(slug = tag)
        } else if (tab == TagTabs.BRACKET.value) {
            AppLink.Table(slug = tag)
        } else if (tab == TagTabs.PLAYOFF.value) {
            AppLink.Table(slug = tag)
        } else if (tab == TagTabs.CALENDAR.value) {
            AppLink.Calendar(slug = tag)
        } else if (tab == TagTabs.LINE_UP.value) {
            AppLink.LineUp(slug = tag, param = param)
        } else if (tab == TagTabs.TRANSFERS.value) {
            AppLink.Transfers(slug = tag)
        } else null
    }

    private enum class TagSubFolder(val value: String) {
        PERSON(value = "person"),
        CLUB(value = "club"),
        TEAM(value = "team"),
        TOURNAMENT(value = "tournament"),
        STADIUM(value = "stadium"),
        ORGANIZATION(value = "organization"),
        GAME(value = "game"),
        OTHER(value = "other"),
        ;
    }

    /**
     * Matching is by value, so LINE_UP is "team", which is also a TagSubFolder value. The
     * sub-folder is removed before any tab check.
     */
    private enum class TagTabs(val value: String) {
        NEWS(value = "news"),
        CAREER(value = "career"),
        STAT(value = "stat"),
        STATS(value = "stats"),
        POSTS(value = "blogs"),
        TABLE(value = "table"),
        DRAW(value = "draw"),
        BRACKET(value = "bracket"),
        CALENDAR(value = "calendar"),
        PLAYOFF(value = "playoff"),
        LINE_UP(value = "team"),
        TRANSFERS(value = "transfers"),
        ;
    }

}
