/*
 * One career period from yearStart to a nullable yearEnd, with stats, team, role, seasons,
 * transfers and untyped trophies.
 */
package com.valvorix.common.common_models.domain.career

data class CareerPeriodModel(
    val yearStart: Int,
    val yearEnd: Int?,
    val stats: CareerStats,
    val team: CareerPeriodTeam,
    val careerRoleTitle: CareerRoleTitle,
    val seasons: List<CareerTeamSeasonModel>,
    val transfers: List<CareerTransferModel>,
    val trophies: List<Any>,
)
