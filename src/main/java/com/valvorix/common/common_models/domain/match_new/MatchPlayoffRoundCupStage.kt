/*
 * A cup stage of a playoff round, with its id and name.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchPlayoffRoundCupStage(
    val id: String,
    val name: String,
)
