/*
 * Meetings between the teams in one tournament, with its name.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchTeamsMeetingModel(
    val tournamentName: String,
    val meetings: List<MatchMeetingModel>,
)
