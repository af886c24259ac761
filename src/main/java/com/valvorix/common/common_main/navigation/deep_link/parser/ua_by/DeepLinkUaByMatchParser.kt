/*
 * Parses match links shaped as [language?, sport, "match", id, tab?] into a MatchLink. The
 * language prefix is optional, but the sport id is required. A path without a known sport right
 * after the optional language returns null even if it contains "match". Language and sport sets
 * load lazily once per instance, and parseTab maps the optional tab word to a MatchTab.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports
import java.util.LinkedList

class DeepLinkUaByMatchParser {

    fun parseMatch(segments: List<String>): AppLink? {
        if (!segments.contains("match")) return null
        val linkSegments = LinkedList(segments)
        // first() cannot throw here because the contains check above guarantees at least one
        // segment.
        if (languages.contains(linkSegments.first())) linkSegments.removeFirst()
        if (linkSegments.isEmpty()) return null
        // If "football" were a sport id, ["football", "match", "7", "chat"] would shrink to
        // ["match", "7", "chat"]; an unknown first segment ends parsing.
        if (sports.contains(linkSegments.first())) {
            linkSegments.removeFirst()
        } else {
            return null
        }
        if (linkSegments.isEmpty()) return null
        if (linkSegments.first() != "match") return null
        linkSegments.removeFirst()
        if (linkSegments.isEmpty()) return null
        // Remaining counts: one gives a plain MatchLink, two add a tab, and three or more return
        // null.
        if (linkSegments.size == 1) {
            val id = linkSegments.first()
            return AppLink.MatchLink(matchId = id)
        }
        if (linkSegments.size == 2) {
            val matchId = linkSegments.first()
            val matchTab = parseTab(linkSegments.last())
            return AppLink.MatchLink(
                matchId = matchId,
                tab = matchTab,
            )
        }
        return null
    }

    /**
     * Unrecognised words default to MatchTab.MAIN, so a bad tab still opens the match.
     */
    private fun parseTab(value: String): MatchTab {
        when (value) {
            "chat" -> return MatchTab.CHAT
            "teams" -> return MatchTab.SQUAD
            "stat" -> return MatchTab.STATISTICS
            "standings" -> return MatchTab.TABLE
            "broadcast" -> return MatchTab.BROADCAST
        }
        return MatchTab.MAIN
    }

    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) { Languages.getLanguages() }
    private val sports: Set<String> by lazy(LazyThreadSafetyMode.NONE) { Sports.getSportIds() }
}
