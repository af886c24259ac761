/*
 * One goals-per-quarter entry: boundary labels, goal count, and flags for showing the bar and
 * marking the last quarter.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchTeamsGoalsPerQuarterUIModel(
    val id: String,
    val quarterStart: String,
    val quarterEnd: String,
    val value: Int,
    val showBar: Boolean,
    val lastQuarter: Boolean,
)
