/*
 * Runs SearchQuery for a text pattern and maps the returned object pages into tag groups with
 * RecommendationsMapper. The groups are wrapped in a SearchResult inside an OperationResult, and
 * every failure, including cancellation, is returned as a Failure value rather than thrown.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.errors.RequestCanceledException
import com.valvorix.common.common_models.domain.search.SearchResult
import com.valvorix.core.core_network.SearchQuery
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.RecommendationsMapper
import com.valvorix.core.core_network.source.SearchNetworkSource
import java.util.concurrent.CancellationException

internal class SearchNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LocaleMapper,
    private val searchMapper: RecommendationsMapper
) : SearchNetworkSource {

    override suspend fun search(
        pattern: String,
        themeMode: String
    ): OperationResult<SearchResult> = try {
        val objectPages = apolloClient
            .query(SearchQuery(pattern)).execute().data?.searchQueries?.search?.objectPages

        // The object pages may be null if any part of the response is missing, and the mapper
        // decides what to do with that. A null mapping result becomes an EmptyServerDataException
        // failure.
        val groups = searchMapper.mapTagGroups(objectPages)
            ?: return OperationResult.Failure(EmptyServerDataException("SearchQuery"))
        OperationResult.Success(SearchResult(searchResult = groups))
    } catch (e: CancellationException) {
        OperationResult.Failure(RequestCanceledException("SearchQuery Canceled"))
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }
}
