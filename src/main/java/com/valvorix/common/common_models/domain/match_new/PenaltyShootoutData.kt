/*
 * Groups home and away icons and tag ids with a list of PenaltyResult entries.
 */
package com.valvorix.common.common_models.domain.match_new

data class PenaltyShootoutData(
    val iconTeamHome: String,
    val iconTeamAway: String,
    val homeTeamTagId: String,
    val awayTeamTagId: String,
    val results: List<PenaltyResult>,
)
