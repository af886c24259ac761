/*
 * Stats for one tournament within a season, identified by id and seasonId.
 */
package com.valvorix.common.common_models.domain.career

data class CareerTeamSeasonTournamentModel(
    val id: String,
    val seasonId: String,
    val icon: String,
    val name: String,
    val stats: CareerStats
)
