/*
 * Groups matches by tournament; the live match count is nullable, so callers must handle its
 * absence.
 */
package com.valvorix.core.core_network.models.match_center

data class MatchCenterData(
    val liveMatchesCount: Int?,
    val tournamentsWithMatches: List<TournamentMatchesModel>,
)
