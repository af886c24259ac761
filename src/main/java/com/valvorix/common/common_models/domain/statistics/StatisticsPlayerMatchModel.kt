/*
 * Records one player's figures in a single match together with both team models, match state, and
 * tournament name and id.
 */
package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamModel

/**
 * The id goes to BaseModel while matchId is kept separately; every count, the date and matchState
 * are nullable, so callers must treat null apart from zero.
 */
data class StatisticsPlayerMatchModel(
    val id: String,
    val matchId: String,
    val matchState: MatchState?,
    val homeTeamModel: MatchTeamModel,
    val awayTeamModel: MatchTeamModel,
    val minutesPlayed: Int?,
    val goalsScored: Int?,
    val penaltyScored: Int?,
    val goalsConceded: Int?,
    val assists: Int?,
    val redCards: Int?,
    val yellowCards: Int?,
    val cleanSheets: Int?,
    val date: Long?,
    val tournamentName: String,
    val tournamentId: String
) : BaseModel(id)
