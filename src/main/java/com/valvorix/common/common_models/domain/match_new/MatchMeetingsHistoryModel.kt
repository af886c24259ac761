/*
 * Pairs the win, draw and loss counts with the list of meetings and both teams' details.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchMeetingsHistoryModel(
    val win: Int,
    val draw: Int,
    val loss: Int,
    val meetings: List<MatchTeamsMeetingModel>,
    val homeTeam: MatchTeam,
    val awayTeam: MatchTeam,
)
