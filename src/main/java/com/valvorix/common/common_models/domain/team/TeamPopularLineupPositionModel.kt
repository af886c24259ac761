/*
 * Describes one formation position, which always has a main player and may have a second player.
 */
package com.valvorix.common.common_models.domain.team

data class TeamPopularLineupPositionModel(
    val formationName: String,
    val mainPlayerOnPosition: TeamPopularLineupPlayerModel,
    val secondPlayerOnPosition: TeamPopularLineupPlayerModel?
)
