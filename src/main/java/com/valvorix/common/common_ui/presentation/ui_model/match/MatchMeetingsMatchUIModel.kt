/*
 * A past meeting row with its date, both teams and a penalty score held as text.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchMeetingsMatchUIModel(
    val id: String,
    val date: String,
    val homeTeam: MatchTeamLastFiveUIModel,
    val awayTeam: MatchTeamLastFiveUIModel,
    val penaltyScore: String,
)
