/*
 * Records one injury as an immutable MatchEvent with its minute, team side and the player's tag
 * and stat names.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

data class MatchEventInjureModel (
    override val id: String,
    override val player: String,
    val image: String,
    val minute: Int,
    val stoppageMin: Int?,
    val mainEvent: Boolean = false,
    val teamSide: TeamSide,
    val nameFromTag: PersonNameDataModel,
    val nameFromStat: PersonNameDataModel,
    val playerIcon: String,
): BaseModel(UUID.randomUUID().toString()), MatchEvent {
    override val playerName: String
        get() = player
}
