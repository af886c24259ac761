package com.valvorix.common.common_models.domain.line_up

/** A team's squad with each player's season statistics. */
data class SquadStatistics(
    val players: List<StatisticPersonDataModel>,
)
