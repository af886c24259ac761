/*
 * Player positions, from goalkeeper through the midfield roles to striker.
 */
package com.valvorix.common.common_models.domain.player

enum class Position {
    GOALKEEPER,
    DEFENDER,
    DEFENSIVE_MIDFIELDER,
    MIDFIELDER,
    ATTACKING_MIDFIELDER,
    FORWARD,
    STRIKER
}
