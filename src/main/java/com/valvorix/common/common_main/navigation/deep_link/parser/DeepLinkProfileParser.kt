/*
 * Accepts only three-segment paths whose middle segment is profile, and returns Profile built from
 * the last segment. For example, [a, profile, b] gives Profile(b).
 */
package com.valvorix.common.common_main.navigation.deep_link.parser

import com.valvorix.common.common_main.navigation.app_links.AppLink

class DeepLinkProfileParser() {

    fun parse(segments: List<String>): AppLink? {
        return if (segments.size == 3 && segments[1] == "profile") {
            AppLink.Profile(segments.last())
        } else null
    }

    private companion object
}
