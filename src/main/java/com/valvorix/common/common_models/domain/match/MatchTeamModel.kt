/*
 * A team in a match with its id, name, logo, and nullable score and penalty score.
 */
package com.valvorix.common.common_models.domain.match

data class MatchTeamModel(
    val id: String,
    val name: String,
    val logo: String,
    val score: Int?,
    val penaltyScore: Int?,
    val flag: Boolean = false,
) {
    fun hasFlag(): Boolean = flag
}
