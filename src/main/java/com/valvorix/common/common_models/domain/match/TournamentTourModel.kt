/*
 * One tour of a round, with its name and number.
 */
package com.valvorix.common.common_models.domain.match

data class TournamentTourModel(
    val name: String,
    val number: Int,
)
