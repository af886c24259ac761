/*
 * Fetches header data for a person, team or tournament tag over GraphQL and turns it into a shared
 * TagModel. Each method builds its query and runs it on the Apollo client. It then walks the
 * nullable response down to one section and hands that section to the mapper for that tag type.
 * Any missing link in that chain ends in an EmptyServerDataException named after the query, so
 * callers get either a model or an exception, never null.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.TagHeaderPersonMapper
import com.valvorix.core.core_network.mapper.TagHeaderTeamMapper
import com.valvorix.core.core_network.mapper.TagHeaderTournamentMapper
import com.valvorix.core.core_network.source.TagHeaderNetworkSource

/**
 * Each method uses just one of the three header mappers; only the person query also goes through
 * the locale mapper.
 */
class TagHeaderNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LocaleMapper,
    private val tagHeaderPersonMapper: TagHeaderPersonMapper,
    private val tagHeaderTeamMapper: TagHeaderTeamMapper,
    private val tagHeaderTournamentMapper: TagHeaderTournamentMapper,
) : TagHeaderNetworkSource {
    /**
     * The locale string is converted by LocaleMapper before it reaches the query as its language
     * argument.
     */
    override suspend fun loadPersonHeader(
        id: String,
        locale: String,
    ): TagModel = apolloClient
        .query(
            GetTagPersonHeaderDataByIdQuery(
                id = id,
                language = localeMapper.mapLocale(locale),
            ),
        ).execute().data?.tagQueries?.personData?.let {
            // Runs only when data, tagQueries and personData are all non-null; otherwise the elvis
            // operator throws.
            tagHeaderPersonMapper.mapPersonHeader(it)
        } ?: throw EmptyServerDataException("GetTagPersonHeaderDataByIdQuery")

    override suspend fun loadTeamHeader(
        id: String,
        locale: String,
    ): TagModel = apolloClient
        .query(GetTagTeamHeaderDataByIdQuery(id))
        .execute().data?.tagQueries?.teamData?.let {
            tagHeaderTeamMapper.mapTeamHeader(it)
        } ?: throw EmptyServerDataException("GetTagTeamHeaderDataByIdQuery")

    override suspend fun loadTournamentHeader(
        id: String,
        locale: String,
    ): TagModel = apolloClient
        .query(GetTagTournamentHeaderDataByIdQuery(id))
        .execute().data?.tagQueries?.tournamentData?.let {
            tagHeaderTournamentMapper.mapTournamentHeader(it)
        } ?: throw EmptyServerDataException("GetTagTournamentHeaderDataByIdQuery")
}
