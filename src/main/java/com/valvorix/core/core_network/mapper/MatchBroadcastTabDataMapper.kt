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
     * Returns null unless events, teams and status are all present, so the broadcast data can
     * exist without match details.
     */
    private fun buildMatchDetails(
        eventsData: MatchEventsFragment?,
        teamsData: MatchTeams?,
        status: MatchStatus?,
        isVideoAvailable: Boolean
    ): MatchMainEventsData? {
        if (eventsData == null || teamsData == null || status == null) return null

        return matchEventsMapper.mapMatchEvents(
            eventsData = eventsData,
            teamsData = teamsData,
            status = status,
            isVideoAvailable = isVideoAvailable
        )
    }

    fun mapMatch(
        isVideoAvailable: Boolean?,
        broadcasts: BroadcastMessageFragment?,
        status: MatchStatus?,
        eventsData: MatchEventsFragment?,
        teamsData: MatchTeams?
    ): MatchBroadcastData {
        // A missing status and a status the helper cannot map both end up as UNKNOWN.
        val matchState = if (status == null) MatchState.UNKNOWN else
            matchHelperMapper.toMatchState(status)
        // Scores are mapped whatever the state of the other inputs, even when the match details
        // come out null.
        val matchScores = matchHelperMapper.mapBroadcasts(broadcasts)

        return  MatchBroadcastData(
            matchState = matchState,
            matchScores = matchScores,
            match = buildMatchDetails(
                eventsData = eventsData,
                teamsData = teamsData,
                status = status,
                isVideoAvailable = isVideoAvailable ?: false
            )
        )
    }
}
