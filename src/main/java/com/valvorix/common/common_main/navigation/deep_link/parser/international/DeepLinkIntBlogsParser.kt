/*
 * Maps a three-segment path whose middle segment is "blogs" to a blog link, taking the author from
 * the first segment and the post id from the last; any other shape returns null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.international

import com.valvorix.common.common_main.navigation.app_links.AppLink

class DeepLinkIntBlogsParser{

    fun parseBlogs(segments: List<String>): AppLink? {
        return if (segments.size == 3 && segments[1] == "blogs") {
            AppLink.BlogLink(
                author = segments.first(),
                postId = segments.last(),
            )
        } else {
            null
        }
    }
}
