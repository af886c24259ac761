/*
 * Both search interactor factories in the search component take this repository. It loads
 * recommendations and searches tags by a request string.
 */
package com.example.feature_search.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.search.SearchResult
import com.valvorix.core.core_network.models.RecommendationsModel

interface SearchRepository {

    suspend fun loadRecommendations(): OperationResult<RecommendationsModel>

    suspend fun searchTag(searchRequest: String): OperationResult<SearchResult>
}
