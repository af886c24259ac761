/*
 * Fetches match-tab data for tournaments and teams over GraphQL through Apollo and hands each
 * response subtree to TagTabMatchesMapper. Every method runs one query, walks the nullable path
 * data → stat → football → a tournament, team or season node, and maps that node. A null anywhere
 * on that path throws EmptyServerDataException labelled with a query name. The two filtered-match
 * methods also let the mapper build the query from the request intent, so paging and filter rules
 * sit in the mapper rather than here.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match.MatchFilterData
import com.valvorix.common.common_models.domain.match.TournamentStatistics
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery
import com.valvorix.core.core_network.IdentifiedData
import com.valvorix.core.core_network.mapper.TagTabMatchesMapper
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.core.core_network.models.TeamMatchesIntent
import com.valvorix.core.core_network.models.TournamentMatchesIntent
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource

internal class TagTabMatchesNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagTabMatchesMapper: TagTabMatchesMapper,
) : TagTabMatchesNetworkSource {

    /**
     * The filter query is keyed only by id, and the whole stat_tournament node is mapped into
     * TournamentStatistics.
     */
    override suspend fun getMatchesTournamentFiltersData(id: String, region: String): TournamentStatistics =
        apolloClient.query(GetTournamentMatchesTabFiltersDataQuery(id = id)).execute().data
            ?.stat?.football?.stat_tournament
            ?.let(tagTabMatchesMapper::toTournamentStatistics)
            ?: throw EmptyServerDataException("GetTournamentMatchesTabFiltersDataQuery")

    override suspend fun getMatchesTeamFiltersData(id: String, region: String): MatchFilterData =
        apolloClient.query(IdentifiedData(queryId = id)).execute().data
            ?.stat?.football?.stat_team
            ?.let(tagTabMatchesMapper::toMatchFilterData)
            ?: throw EmptyServerDataException("GetTeamMatchesTabFiltersDataQuery")

    /**
     * Tournament and team intents go through different query builders on the mapper, but both read
     * stat_season from the result.
     */
    override suspend fun getFilteredTournamentMatches(requestData: TournamentMatchesIntent): TagMatchesData =
        apolloClient.query(tagTabMatchesMapper.toTournamentMatchesQuery(requestData)).execute().data
            ?.stat?.football?.stat_season
            ?.let(tagTabMatchesMapper::mapTeamMatches)
            ?: throw EmptyServerDataException("GetMatchesBySeasonsIdPagedQuery")

    override suspend fun getFilteredTeamMatches(requestData: TeamMatchesIntent): TagMatchesData =
        apolloClient.query(tagTabMatchesMapper.toTeamMatchesQuery(requestData)).execute().data
            ?.stat?.football?.stat_season
            ?.let(tagTabMatchesMapper::mapTagMatches)
            ?: throw EmptyServerDataException("GetTeamMatchesBySeasonsIdQuery")
}
