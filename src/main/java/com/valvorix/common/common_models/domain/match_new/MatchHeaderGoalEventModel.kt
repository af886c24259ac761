/*
 * Describes one goal: minute, stoppage minute, own-goal flag, scorer, optional assist and the team
 * side.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.TeamSide

data class MatchHeaderGoalEventModel(
    val minute: Int?,
    val stoppageMinute: Int?,
    val ownGoal: Boolean,
    val goalScorer: MatchHeaderGoalPlayerModel,
    val assist: MatchHeaderGoalPlayerModel?,
    val teamSide: TeamSide
)
