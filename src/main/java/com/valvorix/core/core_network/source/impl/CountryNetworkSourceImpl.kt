/*
 * Fetches football country lists through Apollo GraphQL and converts them with CountryMapper.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetCountriesQuery
import com.valvorix.core.core_network.GetMatchCenterCountriesRecommendedQuery
import com.valvorix.core.core_network.mapper.CountryMapper
import com.valvorix.core.core_network.source.AppRemoteSource

/**
 * Both methods hand the mapper the extracted list even when it is null, so
 * EmptyServerDataException is thrown only if mapCountries itself returns null. The recommended
 * list is mapped with non-null elements, while the active list may hold null entries, which reach
 * the mapper as nulls.
 */
internal class CountryNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val countryMapper: CountryMapper,
) : AppRemoteSource {

    /**
     * The countries the match centre recommends.
     */
    override suspend fun fetchAppInfo(): List<Country> =
        apolloClient.query(GetMatchCenterCountriesRecommendedQuery()).execute().data
            ?.stat?.football?.stat_recommendedCountriesWithMatch
            ?.map { it.countryFragment }
            .let(countryMapper::mapCountries)
            ?: throw EmptyServerDataException("GetMatchCenterCountriesRecommendedQuery")

    /**
     * Every active country.
     */
    override suspend fun fetchServerTime(): List<Country> =
        apolloClient.query(GetCountriesQuery()).execute().data
            ?.stat?.football?.statCountryActiveList
            ?.map { it?.countryFragment }
            .let(countryMapper::mapCountries)
            ?: throw EmptyServerDataException("GetCountriesQuery")
}
