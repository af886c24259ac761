package com.valvorix.common.common_models.domain.line_up

/** The persons of a team's squad with their statistics. */
data class SquadStatistics(
    val players: List<StatisticPersonDataModel>,
)
