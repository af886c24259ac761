/*
 * Describes one match for display, combining scores, player events and stadium details; every
 * player entry, whether a goal scorer, line-up member or card holder, uses MatchWidgetPlayerModel.
 */
package com.valvorix.features.content.feature_content_core.domain.model

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.PlayerCard

/**
 * matchId is passed on as BaseModel's id, so the two always hold the same value; each card pairs a
 * player with a PlayerCard.
 */
data class MatchWidgetModel(
    val matchId: String,
    val homeTeamName: String,
    val awayTeamName: String,
    val startTime: Long,
    val homeScore: Int?,
    val awayScore: Int?,
    val penalties: List<String>,
    val goals: List<MatchWidgetPlayerModel>,
    val homePlayers: List<MatchWidgetPlayerModel>,
    val awayPlayers: List<MatchWidgetPlayerModel>,
    val cards: List<Pair<MatchWidgetPlayerModel, PlayerCard>>,
    val needShowStatistics: Boolean,
    val needShowTextBroadcast: Boolean,
    val stadiumId: String,
    val stadiumTagObjectId: String,
    val stadiumLogo: String,
    val stadiumName: String,
    val matchState: MatchState
) : BaseModel(id = matchId)
