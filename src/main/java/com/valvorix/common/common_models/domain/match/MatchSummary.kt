package com.valvorix.common.common_models.domain.match

/** A match as a short teaser shows it: the teams, the state, the score and the minute. */
data class MatchSummary(
    val id: String,
    val matchState: MatchState,
    val matchStage: MatchStage?,
    val startTime: Long,
    val currentMinuteMain: Int?,
    val currentMinuteOver: Int?,
    val homeTeam: TeamInfoModel,
    val awayTeam: TeamInfoModel,
    val isUserSubscribed: Boolean,
    val homeScore: Int,
    val awayScore: Int,
    val homePenaltyScore: Int?,
    val awayPenaltyScore: Int?,
    val onlyDate: Boolean,
)
