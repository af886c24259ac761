/*
 * Carries season and tournament names, a TeamType and the player stat entries listed under them.
 */
package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.TeamType

data class TeamPlayersRankingStatsData(
    val seasonName: String,
    val tournamentName: String,
    val teamType: TeamType,
    val playersStats: List<PlayerStatModel>
)
