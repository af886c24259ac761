/*
 * Turns the path segments of a match link into a MatchLink, or returns null when the shape does
 * not fit. parseMatch strips an optional leading language code and requires the next segment to be
 * "match". It then reads a match id and an optional tab word, which parseTab maps to a MatchTab.
 * The language set is loaded on first use and reused afterwards.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.international

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.core.core_network.wrapper.Languages
import java.util.LinkedList

class DeepLinkIntMatchParser {

    fun parseMatch(segments: List<String>): AppLink? {
        if (!segments.contains("match")) return null
        val linkSegments = LinkedList(segments)
        // first() cannot throw here because the contains check guarantees at least one segment;
        // for ["en", "match", "42"] the list becomes ["match", "42"] when "en" is a known
        // language.
        if (languages.contains(linkSegments.first())) linkSegments.removeFirst()
        if (linkSegments.isEmpty()) return null
        if (linkSegments.first() != "match") return null
        linkSegments.removeFirst()
        if (linkSegments.isEmpty()) return null
        // Once "match" is removed, one remaining segment is the bare id and two are the id plus a
        // tab. Three or more fall through to null.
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
     * Unknown words fall back to MatchTab.MAIN rather than null, so a bad tab still opens the
     * match.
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

    /**
     * Loaded on first access and reused for every later call; NONE mode adds no locking.
     */
    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Languages.getLanguages()
    }
}
