/*
 * Parameters for a paged request of one season's matches, filtered by match status, round and an
 * optional team. The toString override prints the label GetTournamentMatchesIntent, so log output
 * differs from the class name.
 */
package com.valvorix.core.core_network.models

data class TournamentMatchesIntent(
    val seasonId: String,
    val currentPage: Int,
    val pageSize: Int,
    val matchStatus: GetMatchesIntent.MatchStatus,
    val teamId: String?,
    val roundFilter: RoundFilter,
) {
    override fun toString(): String =
        "GetTournamentMatchesIntent(seasonId=$seasonId, " +
            "currentPage=$currentPage, " +
            "pageSize=$pageSize, " +
            "matchStatus=$matchStatus, " +
            "teamId=$teamId, " +
            "roundFilter=$roundFilter)"
}
