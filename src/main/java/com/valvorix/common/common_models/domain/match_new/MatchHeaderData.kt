/*
 * Holds the match header in one immutable value: the two teams, start time, match state and stage,
 * tournament details, the related match, goal events, red cards and scores.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState

/**
 * Minute and score fields are nullable, and goalEvents may be null as well as empty. The penalty
 * scores sit beside a separate hadPenalties flag, and the class does not tie them together.
 */
data class MatchHeaderData(
    val id: String,
    val homeTeam: MatchTeam,
    val awayTeam: MatchTeam,
    val isUserSubscribed: Boolean,
    val startTime: Long,
    val onlyDate: Boolean,
    val matchState: MatchState,
    val matchStage: MatchStage,
    val currentMinute: Int?,
    val currentMinuteMain: Int?,
    val currentMinuteOver: Int?,
    val tournamentId: String,
    val tournamentTour: Int,
    val tournamentTourName: String,
    val tournamentName: String,
    val relatedMatch: RelatedMatchModel?,
    val goalEvents: List<MatchHeaderGoalEventModel>?,
    val homeRedCardsNumber: Int,
    val awayRedCardsNumber: Int,
    val homeTeamScore: Int?,
    val awayTeamScore: Int?,
    val homeTeamPenaltyScore: Int?,
    val awayTeamPenaltyScore: Int?,
    val hadPenalties: Boolean
)
