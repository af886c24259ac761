/*
 * Combines optional table, playoff and promotion data with tournament ids and a season flag; each
 * optional section may be null on its own.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchTableTabData(
    val tableData: MatchTableData?,
    val playoffData: MatchPlayoffData?,
    val tournamentId: String,
    val tournamentTagId: String,
    val seasonIsNotFinished: Boolean,
    val teamsPromotionData: MatchTeamsPromotionData?,
)
