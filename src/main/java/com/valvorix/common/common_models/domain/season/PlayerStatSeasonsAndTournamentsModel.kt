/*
 * Keeps tournament groups as an ordered list of string-keyed pairs, so keys may repeat, plus an
 * optional home tournament and home season.
 */
package com.valvorix.common.common_models.domain.season

data class PlayerStatSeasonsAndTournamentsModel(
    val seasonsAndTournaments: List<Pair<String, List<SeasonOfTournamentShortModel>>>,
    val homeTournament: SeasonOfTournamentShortModel?,
    val homeSeason: String?
)
