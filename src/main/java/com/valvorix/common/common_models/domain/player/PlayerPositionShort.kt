/*
 * A player's position paired with its side, from left through right.
 */
package com.valvorix.common.common_models.domain.player

data class PlayerPositionShort(
    val position: Position,
    val positionSide: PlayerPositionSide,
)
