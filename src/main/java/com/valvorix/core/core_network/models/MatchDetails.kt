/*
 * Holds one match's state, timestamp, both teams with lineups, events, penalties, optional result
 * and overtime flag. As a plain class it compares by reference.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamModel

class MatchDetails(
    val matchId: String,
    val matchState: MatchState,
    val timestamp: Long,
    val homeTeamLineup: List<Any>,
    val awayTeamLineup: List<Any>,
    val matchEvents: List<Any>,
    val penalties: List<Any>,
    val matchResult: com.valvorix.common.common_models.domain.match.MatchDetails?,
    val homeTeam: MatchTeamModel,
    val awayTeam: MatchTeamModel,
    val isOvertime: Boolean
)
