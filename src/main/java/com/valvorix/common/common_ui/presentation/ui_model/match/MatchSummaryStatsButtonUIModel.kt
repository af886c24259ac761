/*
 * Pairs a button type with its display name, and has no id or BaseModel base.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchSummaryStatsButtonUIModel(
    val type: MatchSummaryStatsButtonType,
    val name: String,
)
