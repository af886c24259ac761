/*
 * Groups tournaments and their matches under one country, identified by name, id and a flag
 * string.
 */
package com.valvorix.core.core_network.models.match_center

data class MatchCenterDataByCountry(
    val countryName: String,
    val countryId: String,
    val flag: String,
    val tournamentsWithMatches: List<TournamentMatchesModel>,
)
