/*
 * Declares one suspend load for each part of a match screen, each taking matchId, so the header
 * and each tab are fetched by separate calls.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match_new.MatchBroadcastData
import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.common.common_models.domain.match_new.MatchHomeTabData
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData
import com.valvorix.common.common_models.domain.match_new.MatchSummaryData
import com.valvorix.common.common_models.domain.match_new.MatchTableTabData

/**
 * One match screen: its header and the data of each tab.
 */
interface MatchNetworkSource {
    suspend fun loadMatchHeader(matchId: String): MatchHeaderData

    /**
     * Besides matchId, the home tab needs a data source, a locale and the tournament id.
     */
    suspend fun loadMatchHomeTabData(matchId: String, source: String, locale: String, tournamentId: String): MatchHomeTabData

    suspend fun loadMatchStatisticsTabData(matchId: String): MatchStatisticsTabData

    /**
     * The table tab takes source and tournamentId but no locale.
     */
    suspend fun loadMatchTableTabData(matchId: String, source: String, tournamentId: String): MatchTableTabData

    /**
     * The squad tab returns MatchSummaryData.
     */
    suspend fun loadMatchSquadTabData(matchId: String, source: String): MatchSummaryData

    suspend fun loadMatchBroadcastData(matchId: String): MatchBroadcastData
}
