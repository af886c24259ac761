package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.core.core_network.models.match_center.MatchCenterDataByCountry

/**
 * The match centre: matches grouped by tournament, for one country or for one day.
 */
interface MatchRemoteSource {
    suspend fun fetchMatch(countryId: String, source: String): MatchCenterDataByCountry

    suspend fun updateMatchState(
        tournamentId: String,
        source: String,
        date: String,
        state: MatchState,
    ): MatchCenterData
}
