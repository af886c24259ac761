/*
 * Matches subscription paths of one to three segments: subscription alone, subscription followed
 * by the current app type's id, or any first segment followed by subscription and that id. Each
 * match returns the single Subscriptions object, and every other path gives null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

class DeepLinkSubscriptionsParser(
    private val appTypeHolder: AppTypeHolder,
) {
    fun parse(segments: List<String>): AppLink? {
        return when {
            segments.size == 1 && segments.first() == "subscription" -> AppLink.Subscriptions
            segments.size == 2 && segments.firstOrNull() == "subscription" && segments.lastOrNull() == appTypeHolder.getAppType().id -> AppLink.Subscriptions
            segments.size == 3 && (segments.getOrNull(1) == "subscription" && segments.lastOrNull() == appTypeHolder.getAppType().id) -> AppLink.Subscriptions
            else -> null
        }
    }

    private companion object
}
