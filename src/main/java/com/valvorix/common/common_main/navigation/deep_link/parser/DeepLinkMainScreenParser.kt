/*
 * Recognises main-screen paths. An empty path or a lone language gives MainScreen(), and an
 * optional language followed by exactly one sport id gives MainScreen for that sport. Any other
 * path gives null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports
import java.util.LinkedList

class DeepLinkMainScreenParser() {
    /**
     * Both sets load on first use with no locking (LazyThreadSafetyMode.NONE).
     */
    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) { Languages.getLanguages() }
    private val sports: Set<String> by lazy(LazyThreadSafetyMode.NONE) { Sports.getSportIds() }

    private fun isLanguage(segment: String): Boolean {
        return segment in languages
    }

    private fun isSport(segment: String): Boolean {
        return segment in sports
    }

    fun parseSegments(segments: List<String>): AppLink? {
        if (segments.isEmpty() || (segments.size == 1 && isLanguage(segments.last()))) return AppLink.MainScreen()

        // The copy lets removeFirst shorten the path without touching the caller's list, and the
        // early return above guarantees it is not empty here.
        val list: MutableList<String> = LinkedList(segments)
        if (isLanguage(list.first())) list.removeFirst()

        // For example, [lang, sport] shrinks to [sport] and yields MainScreen(sport), while [lang,
        // sport, x] or a lone unknown segment yields null.
        return if (list.size == 1 && isSport(list.last())) {
            AppLink.MainScreen(list.last())
        } else null
    }
}
