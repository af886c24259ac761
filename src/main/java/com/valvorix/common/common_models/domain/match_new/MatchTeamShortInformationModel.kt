/*
 * Summarises one team by id, logo, name and type, three player counts and the players' average
 * age; MatchTeamsShortInformationModel holds one of these per side.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.team.TeamAverageAge

data class MatchTeamShortInformationModel(
    val id: String,
    val logo: String,
    val name: String,
    val teamType: TeamType,
    val numberOfPlayers: Int,
    val numberOfLegionnaires: Int,
    val numberOfNationalTeamPlayers: Int,
    val playersAverageAge: TeamAverageAge,
)
