/*
 * Recognises a user blog link with an optional language prefix: the next segment must be "blogs",
 * and exactly one more must follow as the user id.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports

class DeepLinkUaByUserBlogParser {

    private val sportIds by lazy(LazyThreadSafetyMode.NONE) { Sports.getSportIds() }

    private val languages by lazy(LazyThreadSafetyMode.NONE) { Languages.getLanguages() }

    private fun isLanguage(s: String) = languages.contains(s)

    fun parse(segments: List<String>): AppLink? {
        val langParamCount = if (isLanguage(s = segments.firstOrNull() ?: "")) 1 else 0

        return if (segments.getOrNull(langParamCount) == "blogs") {
            // For example, [<language>, "blogs", "42"] has lastIndex 2 and langParamCount 1, so it
            // gives UserBlog("42").
            if (langParamCount == segments.lastIndex - 1) {
                AppLink.UserBlog(userId = segments.last())
            } else {
                null
            }
        } else {
            null
        }
    }

}
