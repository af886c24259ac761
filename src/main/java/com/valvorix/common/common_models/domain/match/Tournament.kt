package com.valvorix.common.common_models.domain.match

/** A tournament offered as a filter of a team's matches. */
data class Tournament(
    val id: String,
    val name: String,
)
