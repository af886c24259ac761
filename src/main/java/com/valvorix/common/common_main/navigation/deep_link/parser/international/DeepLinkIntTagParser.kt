/*
 * Resolves tag-style paths into app links, dispatching on segment count. The second segment must
 * be one of the TagSubFolder words, and the first segment is never read. The third segment is
 * either appType.id, which routes through resolveTab to the app's own club screens, or any other
 * tag id, which resolveSectionTab passes on as the target's id. The fourth segment picks the tab,
 * and in five- or six-segment paths the last segment becomes a secondary parameter. Other lengths,
 * unknown subfolders and unknown tabs return null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.international

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

class DeepLinkIntTagParser(private val appType: AppType) {


    /**
     * Only lengths 3 to 6 are handled; a path of 2 or 7 segments returns null without its contents
     * being inspected.
     */
    fun parse(segments: List<String>): AppLink? {
        return when {
            segments.size == 3 -> parseThreeSegments(segments)
            segments.size == 4 -> parseFourSegments(segments)
            segments.size == 5 || segments.size == 6 -> {
                parseFiveSegments(segments)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Linear scan over all TagSubFolder values with exact, case-sensitive equality, so "Clubs"
     * does not match.
     */
    private fun isSubFolder(entity: String) = TagSubFolder.entries.any { it.value == entity }

    private fun parseThreeSegments(segments: List<String>): AppLink? {
        return if (isSubFolder(segments[1])) {
            // For [x, "clubs", appType.id] this opens news; for [x, "clubs", "abc"] the last
            // segment becomes the club indicator id.
            if (appType.id == segments.last()) {
                AppLink.NewsLink()
            } else {
                val indicator = segments.last()
                AppLink.ClubLink(indicatorId = indicator)
            }
        } else {
            null
        }
    }

    private fun parseFourSegments(segments: List<String>): AppLink? {
        return if (isSubFolder(segments[1])) {
            // Example: [x, "league", "abc", "fixtures"] takes the else branch and gives
            // CalendarLink(competitionId = "abc"). With appType.id in place of "abc" it gives
            // ClubMatchesLink in CALENDAR mode.
            when (val category = segments[2]) {
                appType.id -> {
                    val tab = segments.last()
                    resolveTab(tab)
                }
                else -> {
                    val tab = segments.last()
                    resolveSectionTab(tab, category)
                }
            }
        } else {
            null
        }
    }

    // Handles both five and six segment links; the secondary tab is always the last segment.
    private fun parseFiveSegments(segments: List<String>): AppLink? {
        // In a six-segment path segments[4] is never read, so [x, "clubs", "abc", "squad", "y",
        // "gk"] passes "gk" as the line-up position.
        return if (isSubFolder(segments[1])) {
            when (val category = segments[2]) {
                appType.id -> {
                    val tab = segments[3]
                    val secondaryTab = segments.last()
                    resolveTab(tab, secondaryTab)
                }

                else -> {
                    val tab = segments[3]
                    val secondaryTab = segments.last()
                    resolveSectionTab(tab, category, secondaryTab)
                }
            }
        } else {
            null
        }
    }


    /**
     * The secondary tab is used only by the squad tab and ignored by the rest; "career" and
     * "stats" have no own-app entry and return null here.
     */
    private fun resolveTab(tab: String, secondaryTab: String? = null) = when (tab) {
        IntTagTabs.NEWS.value -> AppLink.NewsLink()
        IntTagTabs.CALENDAR.value -> {
            AppLink.ClubMatchesLink(mode = ClubMatchesMode.CALENDAR)
        }
        // Table, draw, bracket and playoff all collapse to the same TABLE mode.
        IntTagTabs.TABLE.value, IntTagTabs.DRAW.value, IntTagTabs.BRACKET.value, IntTagTabs.PLAYOFF.value -> {
            AppLink.ClubMatchesLink(mode = ClubMatchesMode.TABLE)
        }
        IntTagTabs.STAT.value -> {
            AppLink.ClubAppTeamTabLink(type = ClubAppTeamTabType.STATISTICS)
        }
        IntTagTabs.LINE_UP.value -> {
            AppLink.ClubAppTeamTabLink(type = ClubAppTeamTabType.LINE_UP, param = secondaryTab)
        }
        IntTagTabs.TRANSFERS.value -> {
            AppLink.ClubAppTeamTabLink(type = ClubAppTeamTabType.TRANSFERS)
        }
        IntTagTabs.POSTS.value -> {
            AppLink.PostsLink()
        }
        else -> null
    }

    /**
     * The category segment becomes the target's id, and its meaning depends on the tab: a tag for
     * news and blogs, a person for career, a competition for calendar, table and stats, and a club
     * for transfers and squad.
     */
    private fun resolveSectionTab(tab: String, category: String, secondaryTab: String? = null) =
        when (tab) {
            IntTagTabs.NEWS.value -> AppLink.NewsTagLink(tagId = category)
            IntTagTabs.POSTS.value -> AppLink.PostsTagLink(tagId = category)
            IntTagTabs.CAREER.value -> AppLink.CareerLink(personId = category)
            IntTagTabs.CALENDAR.value -> AppLink.CalendarLink(competitionId = category)
            IntTagTabs.TABLE.value, IntTagTabs.DRAW.value, IntTagTabs.BRACKET.value, IntTagTabs.PLAYOFF.value -> {
                AppLink.TableLink(competitionId = category)
            }
            // Both "statistics" and "stats" open stats. The secondary tab goes in as mvp, which is
            // null for four-segment links.
            IntTagTabs.STAT.value, IntTagTabs.STATS.value -> {
                AppLink.StatsLink(competitionId = category, mvp = secondaryTab)
            }
            IntTagTabs.TRANSFERS.value -> AppLink.TransfersLink(clubId = category)
            IntTagTabs.LINE_UP.value -> {
                AppLink.LineUpLink(clubId = category, positionValue = secondaryTab)
            }
            else -> null
        }

    /**
     * The values are the path words compared against the tab segment; several differ from their
     * constant names, such as POSTS matching "blogs" and LINE_UP matching "squad".
     */
    private enum class IntTagTabs(val value: String) {
        NEWS("news"),
        CAREER("career"),
        STAT("statistics"),
        STATS("stats"),
        POSTS("blogs"),
        TABLE("table"),
        DRAW("draw"),
        BRACKET("bracket"),
        PLAYOFF("playoff"),
        CALENDAR("fixtures"),
        LINE_UP("squad"),
        TRANSFERS("transfers"),
    }

    /**
     * Only membership is checked; which subfolder matched has no effect on the resulting link.
     */
    private enum class TagSubFolder(val value: String) {
        PERSON("persons"),
        CLUB("clubs"),
        TOURNAMENT("league"),
        STADIUM("stadium"),
        TEAM("team"),
        OTHER("other"),
    }
}
