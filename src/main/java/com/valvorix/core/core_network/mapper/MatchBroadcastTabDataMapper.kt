/*
 * Builds the data for a match's broadcast tab from GraphQL fragments. The status becomes a
 * MatchState through MatchHelperMapper, and the events section is built only when the events,
 * teams and status are all present. The broadcast field is set to null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_new.MatchBroadcastData
import com.valvorix.common.common_models.domain.match_new.MatchMainEventsData
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchTeams
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.fragment.BroadcastMessageFragment

class MatchBroadcastTabDataMapper(
    private val matchHelperMapper: MatchHelperMapper,
    private val matchEventsMapper: MatchEventsMapper
) {
    /**
     * Returns null when any of the three inputs is missing, so the tab gets no events section
     * instead of a partial one.
     */
    private fun buildMatchDetails(
        eventsData: MatchEventsFragment?,
        teamsData: MatchTeams?,
        status: MatchStatus?,
        hadPenalties: Boolean
    ): MatchMainEventsData? {
        // The null check smart-casts the three values to non-null types before they are passed to
        // mapMatchEvents.
        if (eventsData == null || teamsData == null || status == null) return null

        return matchEventsMapper.mapMatchEvents(
            eventsData = eventsData,
            teamsData = teamsData,
            status = status,
            hadPenalties = hadPenalties
        )
    }

    /**
     * A null hadPenalties is treated as false.
     */
    fun mapMatch(
        hadPenalties: Boolean?,
        broadcasts: BroadcastMessageFragment?,
        status: MatchStatus?,
        eventsData: MatchEventsFragment?,
        teamsData: MatchTeams?
    ): MatchBroadcastData {
        // A null status gives UNKNOWN without calling toMatchState.
        val matchState = if (status == null) MatchState.UNKNOWN else
            matchHelperMapper.toMatchState(status)
        // The query carries the commentary messages, not the channels showing the match, so the
        // channel map stays empty.
        return  MatchBroadcastData(
            matchState = matchState,
            broadcast = null,
            matchEventsData = buildMatchDetails(
                eventsData = eventsData,
                teamsData = teamsData,
                status = status,
                hadPenalties = hadPenalties ?: false
            )
        )
    }
}
