/*
 * Records a position and side with the count of times played.
 */
package com.valvorix.common.common_models.domain.player

data class PlayerPosition(
    val position: Position,
    val positionSide: PlayerPositionSide,
    val timesPlayed: Int
)
