/*
 * Builds the squad tab's MatchSummaryData from the full squad query and the lite teams of the
 * match page. MatchSquadDataMapper maps the squads and events; MatchTeamsShortInfoMapper maps the
 * teams' information.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchSummaryData
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery
import com.valvorix.core.core_network.fragment.MatchTeams

/**
 * The squad tab of a match: both squads with the events, and the teams' short information.
 */
class MatchSquadAndTeamsMapper(
    private val matchHelperMapper: MatchHelperMapper,
    private val matchSquadDataMapper: MatchSquadDataMapper,
    private val matchTeamsShortInfoMapper: MatchTeamsShortInfoMapper,
) {

    /**
     * Null without the match. The minute is 0; the squad tab shows no clock.
     */
    fun map(
        matchFull: GetMatchSquadTabDataQuery.Stat_match?,
        matchBasic: MatchTeams?,
    ): MatchSummaryData? {
        // Without matchBasic the lite teams are null. Then summary becomes null, while the rest of
        // the data is still returned.
        val match = matchFull ?: return null
        // matchState comes from the same match's status through toMatchState.
        return MatchSummaryData(
            matchId = match.id,
            matchState = matchHelperMapper.toMatchState(match.matchStatus),
            summary = matchSquadDataMapper.mapMatchEventsWidgetData(
                home = match.home?.matchSquadTeamFragment,
                away = match.away?.matchSquadTeamFragment,
                homeLite = matchBasic?.home?.matchTeamLiteFragment,
                awayLite = matchBasic?.away?.matchTeamLiteFragment,
                scheduledAt = match.scheduledAtStamp,
                hadPenalties = match.hadPenalties,
                matchEvents = match.matchEvents,
            ),
            minute = 0,
            statistics = matchTeamsShortInfoMapper.mapTeams(
                home = match.home?.team?.teamShortInformationWidgetFragment,
                away = match.away?.team?.teamShortInformationWidgetFragment,
            ),
        )
    }
}
