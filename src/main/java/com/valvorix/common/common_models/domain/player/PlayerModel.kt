package com.valvorix.common.common_models.domain.player

/** A player and the team and season he last played for. */
data class PlayerModel(
    val id: String,
    val teamId: String,
    val seasonName: String,
)
