/*
 * Pairs a list of per-quarter goal entries with one maxValue kept for the whole list.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchTeamsGoalsPerQuarterItemUIModel(
    val maxValue: Int,
    val quarters: List<MatchTeamsGoalsPerQuarterUIModel>,
)
