/*
 * Fetches match-center data from a GraphQL server through an Apollo client and turns it into
 * domain models with MatchCenterMapper. Each method builds one query, executes it, and walks the
 * nullable response down to the node it needs. It then hands that node to the mapper. When the
 * needed node or the mapper result is null, the method throws EmptyServerDataException, and the
 * message names the query.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.core.core_network.GetMatchesByCountryQuery
import com.valvorix.core.core_network.MatchCenterQuery
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.MatchCenterMapper
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.core.core_network.models.match_center.MatchCenterDataByCountry
import com.valvorix.core.core_network.source.MatchRemoteSource

class MatchCenterNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val matchCenterMapper: MatchCenterMapper,
    private val localeMapper: LocaleMapper,
) : MatchRemoteSource {
    /**
     * Any null along data.stat.football.stat_country ends the safe-call chain before mapCountry
     * runs. That null, or a null from mapCountry itself, falls through the elvis to the throw.
     */
    override suspend fun fetchMatch(countryId: String, source: String): MatchCenterDataByCountry {
        val response = apolloClient
            .query(
                GetMatchesByCountryQuery(
                    id = countryId
                )
            )
            .execute()
        return response.data?.stat?.football?.stat_country?.let {
            matchCenterMapper.mapCountry(it)
        } ?: throw EmptyServerDataException(message = "GetMatchesByCountryQuery")
    }

    /**
     * The state argument affects only the mapper flag. The request itself is built from
     * tournamentId and date alone.
     */
    override suspend fun updateMatchState(
        tournamentId: String,
        source: String,
        date: String,
        state: MatchState,
    ): MatchCenterData {
        val response = apolloClient
            .query(
                MatchCenterQuery(
                    tournamentId = tournamentId,
                    date = date,
                )
            )
            .execute()
        // liveMatchesSummary is passed even when null, so the mapper decides what is usable;
        // onlyLive is true only for MATCH_LIVE. A null result throws.
        return matchCenterMapper.mapMatchCenter(
            liveMatches = response.data?.footballWrapper?.football?.matchesLiteByDateItem?.liveMatchesSummary,
            onlyLive = state == MatchState.MATCH_LIVE,
        ) ?: throw EmptyServerDataException(message = "MatchCenterQuery")
    }
}
