/*
 * Carries match state, minute, optional events summary and team statistics; as a plain class it
 * compares by reference.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchState

class MatchSummaryData(
    private val matchId: String,
    val matchState: MatchState,
    val summary: MatchEventsWidgetData?,
    val minute: Int,
    val statistics: MatchTeamsShortInformationPair?,
)
