package com.valvorix.common.common_models.domain.match

/** A tournament season a team played in, with its dates as ISO strings. */
data class MatchItem(
    val tournamentId: String,
    val tournamentSeasonId: String,
    val startDate: String,
    val endDate: String,
)
