/*
 * Holds one past match: a date string, both teams' entries and a penalty score string, with an id
 * but no BaseModel base.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchTeamLastFiveMatchUIModel(
    val id: String,
    val date: String,
    val homeTeam: MatchTeamLastFiveUIModel,
    val awayTeam: MatchTeamLastFiveUIModel,
    val penaltyScore: String,
)
