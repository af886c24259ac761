package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.BaseModel

/** A team's row in a standings table. */
data class TableItem(
    val id: String,
    val teamId: String,
    val place: Int,
    val teamName: String,
    val logoUrl: String,
    val games: Int,
    val wins: Int,
    val draws: Int,
    val losses: Int,
    val goalsScored: Int,
    val goalsConceded: Int,
    val goalsDiff: Int,
    val points: Int,
    val matches: List<TableMatchItem>,
    val legend: TournamentLegend?,
    val rankChange: TableRankChange?,
    val isSelected: Boolean = false,
) : BaseModel(id)
