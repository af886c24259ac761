/*
 * Turns a deep link's host and path segments into an AppLink. It tries parsers in a fixed order
 * and keeps the first non-null result, then rewrites that result according to the app type. Four
 * shared parsers run for every host, and then the host picks either the international chain or the
 * ua_by chain. handleLink returns null when no parser matches. isSubscriptionLink consults only
 * the subscriptions parser, so callers can test for that link without the resolution order or the
 * app-type rewrite.
 */
package com.valvorix.common.common_main.navigation.deep_link

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkMainScreenParser
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkMatchCenterParser
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkProfileParser
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkSubscriptionsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntBlogsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntMatchParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntNewsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByBlogsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByMatchParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByNewsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByPostParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByUserBlogParser
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

class DeepLinkResolver(
    private val appTypeHolder: AppTypeHolder,
    private val deepLinkUaByTagParser: DeepLinkUaByTagParser,
    private val deepLinkUaByBlogsParser: DeepLinkUaByBlogsParser,
    private val deepLinkIntTagParser: DeepLinkIntTagParser,
    private val deepLinkProfileParser: DeepLinkProfileParser,
    private val deepLinkIntBlogParser: DeepLinkIntBlogsParser,
    private val deepLinkIntNewsParser: DeepLinkIntNewsParser,
    private val deepLinkUaByNewsParser: DeepLinkUaByNewsParser,
    private val deepLinkMatchCenterParser: DeepLinkMatchCenterParser,
    private val deepLinkUaByPostParser: DeepLinkUaByPostParser,
    private val deepLinkUaByUserBlogParser: DeepLinkUaByUserBlogParser,
    private val deepLinkSubscriptionsParser: DeepLinkSubscriptionsParser,
    private val deepLinkUaByMatchParser: DeepLinkUaByMatchParser,
    private val deepLinkIntMatchParser: DeepLinkIntMatchParser,
    private val deepLinkMainScreenParser: DeepLinkMainScreenParser,
) : DeepLinkHandler {
    /**
     * This is true exactly when DeepLinkSubscriptionsParser accepts the segments, whatever the
     * host is and whatever the other parsers would return.
     */
    override fun isSubscriptionLink(segments: List<String>): Boolean {
        return deepLinkSubscriptionsParser.parse(segments) != null
    }

    /**
     * Resolution runs first and the filter second. For example, on an app type where
     * isUkrainianApp is true, a path that the international tag parser accepts comes back as
     * MainScreen().
     */
    override fun handleLink(host: String, segments: List<String>): AppLink? {
        return applyAppTypeFilter(resolveLink(host, segments))
    }

    private fun applyAppTypeFilter(appLink: AppLink?): AppLink? { // For this app type tag and match links open the main screen
        // A MainScreen is rebuilt with no arguments, so a sport passed to it by
        // DeepLinkMainScreenParser is not carried over. A null result reaches the else branch and
        // passes through unchanged.
        return if (appTypeHolder.isUkrainianApp()) {
            when (appLink) {
                is AppLink.Tag, is AppLink.MainScreen, is AppLink.Match -> AppLink.MainScreen()
                else -> appLink
            }
        } else {
            appLink
        }
    }

    private fun resolveLink(host: String, segments: List<String>): AppLink? {
        // The first non-null result wins, so an earlier parser shadows later ones for any path
        // both accept. The main-screen parser answers every empty path, so an empty path never
        // reaches the others. Profile is checked before subscriptions: [a, profile, subscription]
        // gives Profile(subscription).
        return deepLinkMainScreenParser.parseSegments(segments)
            ?: deepLinkProfileParser.parse(segments)
            ?: deepLinkSubscriptionsParser.parse(segments)
            ?: deepLinkMatchCenterParser.parseMatchLink(segments)
            ?: if (host == "intl-portal.example") {
                deepLinkIntTagParser.parse(segments)
                    ?: deepLinkIntBlogParser.parseBlogs(segments)
                    ?: deepLinkIntNewsParser.parseNews(segments)
                    ?: deepLinkIntMatchParser.parseMatch(segments)
            } else {
                // In the ua_by chain, match is tried first and news last, so news resolves only
                // paths that the blogs, post, user-blog and tag parsers reject.
                deepLinkUaByMatchParser.parseMatch(segments)
                    ?: deepLinkUaByBlogsParser.parseBlogs(segments)
                    ?: deepLinkUaByPostParser.parse(segments)
                    ?: deepLinkUaByUserBlogParser.parse(segments)
                    ?: deepLinkUaByTagParser.parse(segments)
                    ?: deepLinkUaByNewsParser.parseNews(segments)
            }
    }

    companion object
}
