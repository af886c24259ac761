/*
 * Records one goal as an immutable MatchEvent, with flags for own goals and penalties and separate
 * tag and stat names for both scorer and assist.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

data class MatchEventGoalModel(
    val mainEvent: Boolean = false,
    override val id: String = UUID.randomUUID().toString(),
    override val player: String,
    val playerTagId: String,
    val image: String,
    val minute: Int,
    val stoppageMin: Int,
    val teamSide: TeamSide,
    val ownGoal: Boolean,
    val penalty: Boolean,
    val assistNameFromTag: PersonNameDataModel,
    val assistNameFromStat: PersonNameDataModel,
    val nameFromTag: PersonNameDataModel,
    val nameFromStat: PersonNameDataModel,
    val playerIcon: String,
) : BaseModel(id), MatchEvent {
    /**
     * playerName simply returns player.
     */
    override val playerName: String
        get() = player
}
