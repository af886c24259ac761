/*
 * Puts a required main player and an optional, nullable second player at an x,y coordinate pair.
 */
package com.valvorix.common.common_ui.presentation.ui_model.team

data class TeamPopularLineupPositionUIModel(
    val positionX: Double,
    val positionY: Double,
    val mainPlayerOnPosition: TeamPopularLineupPlayerUIModel,
    val secondPlayerOnPosition: TeamPopularLineupPlayerUIModel?,
)
