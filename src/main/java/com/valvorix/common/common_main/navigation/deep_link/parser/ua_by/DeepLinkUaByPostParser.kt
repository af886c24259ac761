/*
 * Recognises post links by the segment before "blogs" and the number of segments after it,
 * returning null for any other shape. Sport ids and languages load lazily without synchronization.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_utils.extension.indexOfNth
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports

class DeepLinkUaByPostParser {

    private val sportIds by lazy(LazyThreadSafetyMode.NONE) { Sports.getSportIds() }

    private val languages by lazy(LazyThreadSafetyMode.NONE) { Languages.getLanguages() }

    private fun isLanguage(s: String) = languages.contains(s)

    private fun isSportOrBetting(s: String) = s == "betting" || sportIds.contains(s)

    fun parse(segments: List<String>): AppLink? {
        val blogIndex = segments.indexOfNth { segment -> segment == "blogs" }
        if (blogIndex == -1 || blogIndex == segments.lastIndex) return null

        val prevSegment = segments.getOrNull(blogIndex - 1) ?: ""

        return when {
            // A sport id or "betting" before "blogs" needs exactly one trailing segment, e.g.
            // [sport, "blogs", "123"] gives Post("123"). A language prefix or a leading "blogs"
            // needs exactly two, e.g. ["blogs", "x", "123"] also gives Post("123").
            isSportOrBetting(s = prevSegment) && segments.lastIndex - blogIndex == 1 -> AppLink.Post(postId = segments.last())
            isLanguage(s = prevSegment) || blogIndex == 0 -> {
                if (segments.lastIndex - blogIndex == 2) {
                    AppLink.Post(postId = segments.last())
                } else {
                    null
                }
            }
            else -> null
        }
    }

}
