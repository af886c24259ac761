/*
 * Plain class, not a data class, so equals compares identity and toString prints no fields.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.match_events.MatchEvent

class MatchEventsWidgetData(
    val isFinished: Boolean,
    val homeTeam: MatchSquadTeamModel,
    val awayTeam: MatchSquadTeamModel,
    val matchEvents: List<MatchEvent>,
    val durationMinutes: Int
)
