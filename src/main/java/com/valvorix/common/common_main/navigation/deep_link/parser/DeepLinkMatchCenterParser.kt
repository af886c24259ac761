/*
 * Parses match-center paths. It strips an optional leading language and then an optional sport,
 * and the rest must end in match, match/live or match/<yyyy-MM-dd>. These give MatchCenter with
 * default arguments, with isLive set, or with the parsed date, and every other shape gives null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports
import java.util.LinkedList

class DeepLinkMatchCenterParser() {

    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) { Languages.getLanguages() }
    private val sports: Set<String> by lazy(LazyThreadSafetyMode.NONE) { Sports.getSportIds() }

    private fun isDate(segment: String): Boolean {
        return segment.matches(DATE_REGEX)
    }

    fun parseMatchLink(segments: List<String>): AppLink? {
        // [language]/[sport]/match, .../match/live or .../match/<date>
        if (!segments.contains("match")) return null

        val list: MutableList<String> = LinkedList(segments)
        // The language is stripped before the sport, so [sport, lang, match] keeps lang and then
        // fails every ending check.
        if (list.first() in languages) list.removeFirst()
        if (list.first() in sports) list.removeFirst()

        val last = list.lastOrNull() ?: ""
        return when (last) {
            "match" -> AppLink.MatchCenter()
            "live" -> {
                // For example, [lang, sport, match, live] shrinks to [match, live], and because
                // the segment before live is match, the result has isLive = true.
                return if (list.getOrNull(list.lastIndex - 1) == "match") {
                    AppLink.MatchCenter(isLive = true)
                } else null
            }

            else -> {
                when {
                    // The regex checks only the digit shape yyyy-MM-dd, and turning it into a date
                    // is left to DateTimeUIUtils.parseDate.
                    list.getOrNull(list.lastIndex - 1) == "match" && isDate(last) -> {
                        AppLink.MatchCenter(date = DateTimeUIUtils.parseDate(last))
                    }

                    else -> null
                }
            }
        }
    }

    private companion object {
        private val DATE_REGEX = "^\\d{4}-\\d{2}-\\d{2}$".toRegex()
    }
}
