/*
 * Summarises another match by team ids, Int scores, MatchState and a Long startTime.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchState

/**
 * Value equality means two instances are equal only when every field, startTime included, matches.
 */
data class RelatedMatchModel(
    val id: String,
    val homeTeamId: String,
    val awayTeamId: String,
    val homeTeamScore: Int,
    val awayTeamScore: Int,
    val matchState: MatchState,
    val startTime: Long,
)
