/*
 * Records one substitution as an immutable MatchEvent, holding the outgoing and incoming players
 * as separate PlayerChangeEvent values.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

data class MatchEventChangeModel(
    val mainEvent: Boolean = false,
    override val id: String = UUID.randomUUID().toString(),
    val image: String,
    val minute: Int,
    val stoppageMin: Int?,
    val teamSide: TeamSide,
    val playerLeft: PlayerChangeEvent,
    val playerJoined: PlayerChangeEvent,
): BaseModel(id), MatchEvent {
    /**
     * player resolves to playerJoined.id rather than playerLeft.id, so code reading player through
     * MatchEvent sees only the incoming side.
     */
    override val player: String
        get() = playerJoined.id
}
