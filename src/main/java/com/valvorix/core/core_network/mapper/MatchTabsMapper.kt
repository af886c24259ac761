package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.core.core_network.fragment.MatchTabFragment
import com.valvorix.core.core_network.type.MatchPageType

/**
 * The tabs of a match page in the server's order. Page types the app has no tab for are left out.
 */
class MatchTabsMapper {

    fun mapTabs(rawTabs: List<MatchTabFragment>?): List<MatchTab> =
        rawTabs.orEmpty().mapNotNull { tab ->
            when (tab.type) {
                MatchPageType.MAIN -> MatchTab.MAIN
                MatchPageType.TIMELINE -> MatchTab.BROADCAST
                MatchPageType.LINEUPS -> MatchTab.SQUAD
                MatchPageType.STAT -> MatchTab.STATISTICS
                MatchPageType.TABLE -> MatchTab.TABLE
                MatchPageType.CHAT -> MatchTab.CHAT
                else -> null
            }
        }.distinct()
}
