/*
 * Recent matches of a tournament season, with the tournament and season names.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchTeamsLastTournamentSeasonMatchesModel(
    val tournamentName: String,
    val seasonName: String,
    val matches: List<MatchLastFiveModel>,
)
