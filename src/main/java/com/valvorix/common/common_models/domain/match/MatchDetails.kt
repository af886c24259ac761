package com.valvorix.common.common_models.domain.match

/** Where a match is played: the stadium's tag id, name, logo and city. */
data class MatchDetails(
    val id: String,
    val name: String,
    val logo: String,
    val city: String,
)
