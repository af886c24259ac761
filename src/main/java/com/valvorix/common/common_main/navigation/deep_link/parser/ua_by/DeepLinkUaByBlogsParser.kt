/*
 * Recognises paths ending in "blogs", and the segment just before it decides the link. A sport id
 * gives the blog list for that sport. A segment that is neither a language nor a sport id gives a
 * blog detail with that segment as the id. Anything else gives the unfiltered blog list.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports

class DeepLinkUaByBlogsParser {

    fun parseBlogs(segments: List<String>): AppLink? {
        if ((segments.lastOrNull() ?: "") != "blogs") return null
        val previousSegment = segments.getOrNull(segments.lastIndex - 1) ?: ""
        return if (containsSportId(previousSegment)) {
            AppLink.BlogsLink(category = previousSegment)
        } else if (!containsLanguage(previousSegment) && !containsSportId(previousSegment) && segments.size > 1) {
            AppLink.BlogDetailLink(blogId = previousSegment)
        } else {
            AppLink.BlogsLink()
        }
    }

    private fun containsSportId(segment: String) = sportIds.contains(segment)

    private fun containsLanguage(segment: String) = languages.contains(segment)

    private val sportIds: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Sports.getSportIds()
    }

    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Languages.getLanguages()
    }
}
