package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRoundStagesModel

/**
 * A stage of a tournament's standings: a league table ([tables]), groups, or play-off rounds,
 * with the legends and rank changes its rows use. Dates are ISO strings as the server sends them.
 */
data class TableStage(
    val id: String,
    val name: String,
    val stageType: TableStageType = TableStageType.REGULAR,
    val tables: List<TableSection>? = null,
    val groups: List<TableGroup>? = null,
    val playoffRounds: List<PlayoffRoundStagesModel>? = null,
    val legends: Set<TournamentLegend>? = null,
    val rankChanges: Set<TableRankChange>? = null,
    val docDate: String? = null,
    val expiredDate: String? = null,
    val endDate: String? = null,
)
