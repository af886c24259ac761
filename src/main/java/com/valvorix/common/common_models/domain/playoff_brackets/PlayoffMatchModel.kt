/*
 * Holds one match: two required teams, nullable scores and schedule time, and penalty scores
 * beside a shootout flag.
 */
package com.valvorix.common.common_models.domain.playoff_brackets

data class PlayoffMatchModel(
    val matchId: String,
    val winnerId: String?,
    val scheduledAtMs: Long?,
    val teamHome: PlayoffMatchTeam,
    val teamAway: PlayoffMatchTeam,
    val homeScore: Int?,
    val awayScore: Int?,
    val hadPenaltyShootout: Boolean,
    val penaltyHomeScore: Int?,
    val penaltyAwayScore: Int?,
)
