/*
 * One bookmaker's home win, draw and away win odds, kept as strings.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchBettingOddsWidgetItemModel(
    val bookmakerName: String,
    val homeWin: String,
    val draw: String,
    val awayWin: String,
)
