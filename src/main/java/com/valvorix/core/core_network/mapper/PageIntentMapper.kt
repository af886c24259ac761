/*
 * Converts a ContentIntent into a GetPageShareUrlQuery: the page type follows the intent kind, the
 * language comes from LocaleMapper, and the extra input carries only the sub-input that matches
 * the kind. Both when expressions match on the intent type without an else branch, so as
 * expressions they must be exhaustive. Adding a new intent kind therefore fails to compile until
 * both of them handle it.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.core.core_network.GetPageShareUrlQuery
import com.valvorix.core.core_network.models.ContentIntent
import com.valvorix.core.core_network.type.MatchExtraInput
import com.valvorix.core.core_network.type.PageExtraInput
import com.valvorix.core.core_network.type.PageType
import com.valvorix.core.core_network.type.TagPageExtraInput
import com.valvorix.core.core_network.type.TagTab

class PageIntentMapper(
    private val localeMapper: LocaleMapper
) {

    fun mapPage(
        intent: ContentIntent,
        localeCode: String
    ): GetPageShareUrlQuery {
        val type = when (intent) {
            is ContentIntent.TagIntent -> PageType.TAG
            is ContentIntent.MatchIntent -> PageType.MATCH
        }

        return GetPageShareUrlQuery(
            pageType = type,
            language = localeMapper.mapLocale(localeCode),
            extra = mapIntent(intent)
        )
    }

    /**
     * Only the argument for the intent's own kind is passed. Because the inner input object is
     * never null, presentIfNotNull always makes it present; only the tab can be absent.
     */
    private fun mapIntent(intent: ContentIntent): PageExtraInput =
        when (intent) {
            is ContentIntent.TagIntent -> PageExtraInput(
                tagExtraInput = Optional.presentIfNotNull(
                    TagPageExtraInput(
                        id = intent.tagId,
                        tab = Optional.presentIfNotNull(
                            mapTagTab(intent.tabType)
                        )
                    )
                )
            )

            is ContentIntent.MatchIntent -> PageExtraInput(
                matchExtraInput = Optional.presentIfNotNull(
                    MatchExtraInput(
                        matchId = intent.matchId
                    )
                )
            )
        }

    /**
     * A null or unlisted type (for example POSTS or RESULTS) gives null, which leaves the tab
     * absent in the query. Some names differ: FIXTURES goes to CALENDAR and BLOGS to BLOG.
     */
    private fun mapTagTab(type: TagTabType?): TagTab? =
        when (type) {
            TagTabType.NEWS -> TagTab.NEWS
            TagTabType.BLOGS -> TagTab.BLOG
            TagTabType.TEAMS -> TagTab.TEAM
            TagTabType.TABLE -> TagTab.TABLE
            TagTabType.FIXTURES -> TagTab.CALENDAR
            TagTabType.TRANSFERS -> TagTab.TRANSFER
            TagTabType.STATS -> TagTab.STAT
            else -> null
        }
}
