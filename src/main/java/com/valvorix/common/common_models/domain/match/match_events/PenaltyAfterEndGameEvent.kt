/*
 * Describes one penalty as a MatchEvent: the player's identity in several forms, the team side, a
 * goal flag, and the minute with optional stoppage minutes. It also extends BaseModel, which gets
 * a random UUID each time the object is built.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

/**
 * The BaseModel UUID is new for every instance, copies included, and has no link to id.
 */
data class PenaltyAfterEndGameEvent(
    override val id: String,
    override val player: String,
    val playerTagId: String,
    val image: String,
    val teamSide: TeamSide,
    val goal: Boolean,
    val minute: Int,
    val stoppageMin: Int?,
    val nameFromTag: PersonNameDataModel,
    val nameFromStat: PersonNameDataModel,
    val playerIcon: String
) : BaseModel(UUID.randomUUID().toString()), MatchEvent {
    /**
     * Logs under the name MatchEventPenaltyAfterEndGame, not the class name.
     */
    override fun toString(): String {
        return "MatchEventPenaltyAfterEndGame(id=$id, player=$player, playerTagId=$playerTagId, image=$image, " +
                "teamSide=$teamSide, goal=$goal, minute=$minute, stoppageMin=$stoppageMin, nameFromTag=$nameFromTag, " +
                "nameFromStat=$nameFromStat, playerIcon=$playerIcon)"
    }

}
