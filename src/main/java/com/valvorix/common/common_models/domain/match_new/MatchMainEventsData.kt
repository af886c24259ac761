/*
 * Holds both teams' icons and tag ids, two match-state flags and the list of main events for one
 * match.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.match_events.MatchEvent

data class MatchMainEventsData(
    val iconTeamHome: String,
    val iconTeamAway: String,
    val homeTeamTagId: String,
    val awayTeamTagId: String,
    val matchInProgress: Boolean,
    val hasPenaltyShootout: Boolean,
    val events: List<MatchEvent.Main>,
)
