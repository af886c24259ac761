package com.valvorix.common.common_models.domain.team

/** The line-up a team fields most often: its formation and the player at each position. */
data class TeamPopularLineup(
    val id: String,
    val formationName: String,
    val positions: List<TeamPopularLineupPositionModel>,
)
