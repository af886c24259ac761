/*
 * Sides of a position, from left through centre to right.
 */
package com.valvorix.common.common_models.domain.player

enum class PlayerPositionSide {
    LEFT,
    LEFT_CENTRE,
    CENTRE,
    CENTRE_RIGHT,
    RIGHT
}
