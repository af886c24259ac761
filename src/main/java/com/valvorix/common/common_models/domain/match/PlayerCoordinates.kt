/*
 * A player's position as an x and y pair of floats.
 */
package com.valvorix.common.common_models.domain.match

data class PlayerCoordinates(
    val x: Float,
    val y: Float,
)
