/*
 * Immutable value that pairs a stats button's type with its display name.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchAvgGameStatsButtonUIModel(
    val type: MatchAvgGameStatsButtonType,
    val name: String,
)
