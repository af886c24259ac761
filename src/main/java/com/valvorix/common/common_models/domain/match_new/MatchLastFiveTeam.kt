/*
 * A team in a recent match, with nullable score and penalty score.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchLastFiveTeam(
    val id: String,
    val name: String,
    val logo: String,
    val score: Int?,
    val penaltyScore: Int?,
)
