/*
 * Fetches the list of sports with one Apollo query, maps it with SportsMapper and reports the
 * outcome as an OperationResult instead of throwing.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.SportsListQuery
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.SportsMapper
import com.valvorix.core.core_network.source.SportsNetworkSource

internal class SportsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val sportsMapper: SportsMapper,
    private val localeMapper: LocaleMapper,
) : SportsNetworkSource {

    /**
     * The sport list carries no language argument; names come in the language of the request
     * headers.
     */
    override suspend fun getSports(language: String): OperationResult<List<SportModel>> = try {
        // The fragment reaches mapSports even when null through a plain let, so a null here means
        // either no data or a null from the mapper.
        val sports = apolloClient.query(SportsListQuery()).execute().data
            ?.sectionQueries
            ?.sportsFragment
            .let(sportsMapper::mapSports)
        if (sports == null) {
            OperationResult.Failure(EmptyServerDataException("SportsListQuery"))
        } else {
            OperationResult.Success(sports)
        }
    } catch (e: Exception) {
        // Network and mapping exceptions become a Failure.
        OperationResult.Failure(e)
    }
}
