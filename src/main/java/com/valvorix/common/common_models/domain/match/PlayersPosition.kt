/*
 * The four player positions: goalkeeper, defender, midfielder and forward.
 */
package com.valvorix.common.common_models.domain.match

enum class PlayersPosition {
    GOALKEEPER,
    DEFENDER,
    MIDFIELDER,
    FORWARD
}
