/*
 * Bundles match state with optional per-country broadcast lists, whose entries may be null, and
 * optional main events data.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.match.MatchState

data class MatchBroadcastData(
    val matchState: MatchState,
    val broadcast: Map<Country, List<MatchBroadcast?>>?,
    val matchEventsData: MatchMainEventsData?,
)
