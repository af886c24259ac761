package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent

/**
 * One player of a match line-up: [firstName] holds the name from the stat data, [secondName] the
 * name from the player's tag; [events] are the player's match events.
 */
data class MatchTeam(
    val playerId: String,
    val teamName: String,
    val logo: String,
    val firstName: PersonNameDataModel,
    val secondName: PersonNameDataModel,
    val id: String,
    val lineUp: PlayerLineUp,
    val events: List<MatchEvent>,
    val jerseyNumber: String,
    val position: PlayersPosition?,
)
