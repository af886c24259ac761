package com.valvorix.common.common_models.domain.match

/** A tournament a team's matches can be filtered by. */
data class Tournament(
    val id: String,
    val name: String,
)
