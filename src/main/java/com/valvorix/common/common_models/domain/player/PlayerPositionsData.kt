/*
 * Ties a person type to the list of positions recorded for it.
 */
package com.valvorix.common.common_models.domain.player

data class PlayerPositionsData(
    val personType: FootballPersonType,
    val positions: List<PlayerPosition>
)
