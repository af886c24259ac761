package com.valvorix.common.common_models.domain.player

/** A football player as the person tag's feed shows it. */
data class PlayerModel(
    val id: String,
    val name: String,
)
