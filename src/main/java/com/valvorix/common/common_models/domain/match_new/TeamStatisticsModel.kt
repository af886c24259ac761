/*
 * A team's statistics as a list of goals-per-quarter items.
 */
package com.valvorix.common.common_models.domain.match_new

data class TeamStatisticsModel(
    val items: List<MatchTeamGoalsPerQuarterItemModel>,
)
