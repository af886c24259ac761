/*
 * A tournament round: its id, name and the tours it holds.
 */
package com.valvorix.common.common_models.domain.match

data class TournamentRoundModel(
    val id: String,
    val name: String,
    val tours: List<TournamentTourModel>,
)
