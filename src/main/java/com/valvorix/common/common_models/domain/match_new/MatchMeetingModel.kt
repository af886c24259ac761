/*
 * One meeting between two teams, with its id, both teams, start time as a Long and a penalties
 * flag.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchMeetingModel(
    val id: String,
    val homeTeam: MatchTeamBrief,
    val awayTeam: MatchTeamBrief,
    val startTime: Long,
    val hadPenalties: Boolean,
)
