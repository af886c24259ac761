package com.valvorix.common.common_ui.presentation.ui_model.match

/** One side of a past match: the team and the goals it scored. */
data class MatchTeamLastFiveUIModel(
    val id: String,
    val score: String,
    val logo: String,
    val name: String,
)
