/*
 * Records one card event as an immutable value that implements MatchEvent and passes its id to
 * BaseModel, keeping both tag-based and stat-based names for the player.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

data class MatchEventCardModel(
    val mainEvent: Boolean = false,
    override val id: String = UUID.randomUUID().toString(),
    override val player: String,
    val playerTagId: String,
    val image: String,
    val minute: Int,
    val stoppageMin: Int?,
    val card: PlayerCard,
    val teamSide: TeamSide,
    val playerIcon: String,
    val nameFromTag: PersonNameDataModel,
    val nameFromStat: PersonNameDataModel,
): BaseModel(id), MatchEvent {
    /**
     * playerName returns player unchanged, so both MatchEvent names read the same string.
     */
    override val playerName: String
        get() = player
}
