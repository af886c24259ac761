/*
 * Groups tournaments under unique string keys in a map, plus an optional home tournament and home
 * season.
 */
package com.valvorix.common.common_models.domain.season

data class TeamSeasonsAndTournamentsModel(
    val seasonsAndTournaments: Map<String, List<SeasonOfTournamentShortModel>>,
    val homeTournament: SeasonOfTournamentShortModel?,
    val homeSeason: String?
)
