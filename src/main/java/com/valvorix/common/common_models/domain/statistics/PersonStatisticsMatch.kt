package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.match.MatchState

/** The match of a person's match stats, with both teams' scores. */
data class PersonStatisticsMatch(
    val id: String,
    val matchState: MatchState,
    val startTime: Long,
    val onlyDate: Boolean,
    val currentMinute: String,
    val homeTeamModel: Team,
    val awayTeamModel: Team,
) {
    /** One side: the team's name and icon, its goals and its penalty shoot-out goals if any. */
    data class Team(
        val teamInfo: TeamInfo,
        val totalScore: Int,
        val penaltyScore: Int?,
    ) {
        val hasPenaltyScore: Boolean get() = penaltyScore != null
    }

    data class TeamInfo(
        val id: String,
        val name: String,
        val icon: String,
    )
}
