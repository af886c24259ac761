/*
 * Fetches tag recommendations with GetTagsRecommendationsQuery and converts them through
 * RecommendationsMapper into a RecommendationsModel. It returns no result wrapper, so failures
 * reach the caller as thrown exceptions.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetTagsRecommendationsQuery
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.RecommendationsMapper
import com.valvorix.core.core_network.models.RecommendationsModel
import com.valvorix.core.core_network.source.RecommendationsNetworkSource

internal class RecommendationsNetworkSourceImpl(
    private val localeMapper: LocaleMapper,
    private val searchMapper: RecommendationsMapper,
    private val apolloClient: ApolloClient
) : RecommendationsNetworkSource {

    override suspend fun getRecommendations(language: String): RecommendationsModel = run {
        // If the response has no data or no recommendationList, this throws
        // EmptyServerDataException, and the mapper is only ever called with a non-null list.
        val recommendationList = apolloClient
            .query(query = GetTagsRecommendationsQuery())
            .execute().data?.tagQueries?.recommendationList
            ?: throw EmptyServerDataException("GetPlayersCareerQuery")
        searchMapper.mapRecommendations(recommendationList)
    }
}
