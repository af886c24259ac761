/*
 * Loads each part of one match screen from a GraphQL server through an Apollo client: header,
 * statistics, table, squad, home tab and broadcast. Each part has its own dedicated mapper. Every
 * method follows the same path: build a query from the match id and any extra arguments, execute
 * it, pick the needed nodes out of the nullable response, map them, and throw
 * EmptyServerDataException with a query name when the result is null. The methods share only the
 * injected client and mappers, so they can be called independently and in any order.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match_new.MatchBroadcastData
import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.common.common_models.domain.match_new.MatchHomeTabData
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData
import com.valvorix.common.common_models.domain.match_new.MatchTableTabData
import com.valvorix.common.common_models.domain.match_new.MatchSummaryData
import com.valvorix.core.core_network.GetMatchBroadcastQuery
import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery
import com.valvorix.core.core_network.GetMatchTableTabDataQuery
import com.valvorix.core.core_network.SourceVariables
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.MatchDetailsMapper
import com.valvorix.core.core_network.mapper.MatchFullEventsMapper
import com.valvorix.core.core_network.mapper.MatchBroadcastTabDataMapper
import com.valvorix.core.core_network.mapper.MatchNewMapper
import com.valvorix.core.core_network.mapper.MatchOverviewMapper
import com.valvorix.core.core_network.mapper.MatchSquadAndTeamsMapper
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.type.StatSourceList

/**
 * Each mapper parameter is named for the tab it serves, not after its type. For example,
 * matchHeaderMapper is a MatchFullEventsMapper and matchTableTabDataMapper is a MatchNewMapper.
 */
class MatchNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val matchHeaderMapper: MatchFullEventsMapper,
    private val matchHomeTabDataMapper: MatchDetailsMapper,
    private val matchStatisticsTabDataMapper: MatchOverviewMapper,
    private val matchTableTabDataMapper: MatchNewMapper,
    private val matchBroadcastTabDataMapper: MatchBroadcastTabDataMapper,
    private val matchSquadTabDataMapper: MatchSquadAndTeamsMapper,
    private val localeMapper: LocaleMapper,

    ) : MatchNetworkSource {

    override suspend fun loadMatchStatisticsTabData(matchId: String): MatchStatisticsTabData {
        val response = apolloClient
            .query(query = SourceVariables(id = matchId))
            .execute()

        // statMatch is required: return@let null skips the mapper and reaches the throw,
        // while statMatchLite may be null and only its teams are passed.
        return response.data?.stat?.football?.let { data ->
            matchStatisticsTabDataMapper.map(
                matchFields = data.statMatch ?: return@let null,
                team = data.statMatchLite?.matchTeams,
            )
        } ?: throw EmptyServerDataException(message = "GetMatchStatisticsByIdQuery")
    }

    /**
     * Unlike the tab loaders, this passes both stat_match and the teams to the mapper even when
     * they are null. Whether missing data throws therefore depends on the mapper returning null.
     */
    override suspend fun loadMatchHeader(matchId: String): MatchHeaderData {
        val response = apolloClient
            .query(
                query = GetMatchHeaderQuery(id = matchId)
            )
            .execute()

        return matchHeaderMapper.map(
            match = response.data?.stat?.football?.stat_match,
            teams = response.data?.stat?.football?.stat_match_lite?.matchTeams,
        ) ?: throw EmptyServerDataException(message = "GetMatchHeaderQuery")
    }

    override suspend fun loadMatchTableTabData(
        matchId: String,
        source: String,
        tournamentId: String,
    ): MatchTableTabData {
        // The raw source string is converted with StatSourceList.fromRawValue and wrapped in
        // Optional.present. Because of that, the variable is always sent to the server rather than
        // omitted.
        val response = apolloClient
            .query(query = GetMatchTableTabDataQuery(matchId = matchId, tournamentId = tournamentId, source = Optional.present(StatSourceList.fromRawValue(source))))
            .execute()

        // Here stat_match is required: return@let null skips mapMatch and lands on the throw.
        // stat_match_lite is passed whole and may be null.
        return response.data?.stat?.football?.let {
            matchTableTabDataMapper.mapMatch(
                statMatch = it.stat_match ?: return@let null,
                statMatchLite = it.stat_match_lite
            )
        } ?: throw EmptyServerDataException(message = "GetMatchTableTabDataQuery")
    }

    override suspend fun loadMatchSquadTabData(
        matchId: String,
        source: String,
    ): MatchSummaryData {
        val response = apolloClient
            .query(
                query = GetMatchSquadTabDataQuery(id = matchId)
            )
            .execute()

        // As in the header loader, nulls flow straight into the mapper. A missing data, stat or
        // football node gives null arguments rather than an exception at this point, and the throw
        // happens only if the mapper returns null.
        return matchSquadTabDataMapper.map(
            matchFull = response?.data?.stat?.football?.stat_match,
            matchBasic = response?.data?.stat?.football?.stat_match_lite?.matchTeams,
        ) ?: throw EmptyServerDataException(message = "GetMatchSquadTabDataQuery")
    }

    override suspend fun loadMatchHomeTabData(
        matchId: String,
        source: String,
        locale: String,
        tournamentId: String,
    ): MatchHomeTabData {
        // language and languageID both derive from the same locale string, so the two stay in
        // step.
        val response = apolloClient
            .query(
                query = GetMatchHomeTabDataQuery(
                    matchId = matchId,
                    tournamentId = tournamentId,
                    source = Optional.present(StatSourceList.fromRawValue(source)),
                    language = Optional.present(
                        localeMapper.toLanguage(locale)
                    ),
                    languageID = localeMapper.mapLanguageId(locale),
                )
            )
            .execute()

        // Two nodes are required. A null statMatchLite skips the inner let, and a null statMatch
        // returns null from it. Either case makes the outer let null and reaches the throw. The
        // broadcast fragment and feed content are passed as they are and may be null.
        return response.data?.let { query ->
            query.stat?.football?.statMatchLite?.let { match ->
                matchHomeTabDataMapper.toMatchDetails(
                    statMatch = query.stat?.football?.statMatch ?: return@let null,
                    broadcastFragment = query.broadcastQueries.get?.broadcastFragment,
                    feedMatchContent = query.feedQueries?.feedMatchContent,
                    statMatchLite = match,
                )
            }
        } ?: throw EmptyServerDataException(message = "GetMatchHomeTabDataQuery")
    }

    override suspend fun loadMatchBroadcastData(matchId: String): MatchBroadcastData {
        val response = apolloClient.query(
            query = GetMatchBroadcastQuery(matchId = matchId)
        ).execute()
        // Only response.data has to be present. Every mapper argument may be null, and only the
        // first broadcast message, if any, is passed on. The throw also happens if mapMatch
        // returns null.
        return response.data?.let {
            matchBroadcastTabDataMapper.mapMatch(
                hadPenalties = it.stat?.football?.statMatch?.hadPenalties,
                broadcasts = it.broadcastQueries.get?.broadcastFragment?.messages?.firstOrNull()?.broadcastMessageFragment,
                status = it.stat?.football?.statMatch?.matchStatus,
                eventsData = it.stat?.football?.statMatch?.matchEvents,
                teamsData = it.stat?.football?.statMatchLite?.matchTeams,
            )
        } ?: throw EmptyServerDataException(message = "GetMatchBroadcastQuery")
    }
}
