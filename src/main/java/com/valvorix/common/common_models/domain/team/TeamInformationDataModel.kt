/*
 * Holds a team's profile: player counts, founded year as a String, average age, trophies, current
 * tournaments and recommendations.
 */
package com.valvorix.common.common_models.domain.team

import com.valvorix.common.common_models.domain.TeamType

/**
 * Each of the three lists may be null, and so may each entry inside it, so null checks are needed
 * at both levels.
 */
data class TeamInformationDataModel(
    val id: String,
    val teamType: TeamType,
    val numberOfPlayers: Int,
    val numberOfLegionnaires: Int,
    val numberOfNationalTeamPlayers: Int,
    val foundedYear: String,
    val playersAverageAge: TeamAverageAge,
    val trophies: List<TeamTrophyInformationModel?>?,
    val currentTournaments: List<TournamentInformationModel?>?,
    val recommendations: List<TeamInformationRecommendationModel?>?
)
