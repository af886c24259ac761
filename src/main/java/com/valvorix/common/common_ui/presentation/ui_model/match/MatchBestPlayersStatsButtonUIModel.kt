/*
 * Pairs a MatchBestPlayersStatsButtonType with its name; unlike its neighbours it has no id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchBestPlayersStatsButtonUIModel(
    val type: MatchBestPlayersStatsButtonType,
    val name: String,
)
