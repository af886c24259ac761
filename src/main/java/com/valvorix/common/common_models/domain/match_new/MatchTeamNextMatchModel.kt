/*
 * Holds a match id plus the name and logo strings of both the home and away sides.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchTeamNextMatchModel(
    val id: String,
    val homeTeamName: String,
    val homeTeamLogo: String,
    val awayTeamName: String,
    val awayTeamLogo: String,
)
