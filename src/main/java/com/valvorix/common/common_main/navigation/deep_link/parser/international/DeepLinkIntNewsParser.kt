/*
 * Maps a three-segment path whose middle segment is "news" to a news item link, with the first
 * segment as author and the last as id; any other shape returns null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.international

import com.valvorix.common.common_main.navigation.app_links.AppLink

class DeepLinkIntNewsParser{

    fun parseNews(segments: List<String>): AppLink? {
        return if (segments.size == 3 && segments[1] == "news") {
            AppLink.NewsItemLink(
                author = segments.first(),
                id = segments.last(),
            )
        } else {
            null
        }
    }
}
