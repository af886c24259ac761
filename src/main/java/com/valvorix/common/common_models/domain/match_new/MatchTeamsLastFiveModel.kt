/*
 * Pairs each side's team details with its list of past tournament-season matches; nothing here
 * enforces how many matches each list holds.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchTeamsLastFiveModel(
    val homeTeamLastMatches: List<MatchTeamsLastTournamentSeasonMatchesModel>,
    val awayTeamLastMatches: List<MatchTeamsLastTournamentSeasonMatchesModel>,
    val homeTeam: MatchTeam,
    val awayTeam: MatchTeam,
)
