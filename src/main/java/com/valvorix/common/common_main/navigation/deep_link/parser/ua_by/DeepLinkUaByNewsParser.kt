/*
 * Parses news paths after stripping an optional language prefix and an optional sport prefix. A
 * remainder of exactly "news" gives a news list, filtered by sport when one was present. A single
 * other segment after a sport id gives one news item. Every other remainder returns null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports
import java.util.LinkedList

class DeepLinkUaByNewsParser{

    fun parseNews(segments: List<String>): AppLink? {
        val linkSegments: LinkedList<String> = LinkedList(segments)
        // Callers must pass at least one segment, because first() throws on an empty list.
        if (containsLanguage(linkSegments.first())) linkSegments.removeFirst()
        if (linkSegments.isEmpty()) return null
        val sportId: String
        // sportId stays empty when no sport prefix was present, and buildNewsLink and the item
        // branch check for that.
        if (containsSportId(linkSegments.first())) {
            sportId = linkSegments.removeFirst()
        } else {
            sportId = ""
        }
        if (linkSegments.isEmpty()) return null
        if (linkSegments.last() == "news") {
            return buildNewsLink(segments = linkSegments, sportId = sportId)
        } else if (linkSegments.size == 1 && sportId.isNotEmpty()) {
            return AppLink.NewsItemLink(id = linkSegments.last())
        } else {
            return null
        }
    }

    private fun buildNewsLink(segments: List<String>, sportId: String): AppLink? {
        // Only a remainder of exactly ["news"] builds a link, passing the sport id through the
        // language parameter, so ["abc", "news"] returns null.
        if (sportId.isNotEmpty() && segments.size == 1) {
            return AppLink.NewsByLanguageLink(language = sportId)
        } else if (segments.size == 1) {
            return AppLink.NewsByLanguageLink()
        }
        return null
    }

    private fun containsLanguage(segment: String) = languages.contains(segment)

    private fun containsSportId(segment: String) = sportIds.contains(segment)

    private val sportIds: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Sports.getSportIds()
    }

    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Languages.getLanguages()
    }
}
