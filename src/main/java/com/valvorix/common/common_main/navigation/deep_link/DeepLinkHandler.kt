package com.valvorix.common.common_main.navigation.deep_link

import com.valvorix.common.common_main.navigation.app_links.AppLink

/**
 * Turns a link's host and path segments into an AppLink, or null when nothing matches.
 */
interface DeepLinkHandler {
    fun isSubscriptionLink(segments: List<String>): Boolean

    fun handleLink(host: String, segments: List<String>): AppLink?
}
