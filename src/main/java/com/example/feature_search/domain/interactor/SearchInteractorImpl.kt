/*
 * Runs a tag search through the repository after a fixed one-second wait on every call.
 */
package com.example.feature_search.domain.interactor

import com.example.feature_search.domain.repository.SearchRepository
import com.example.feature_search_api.interactor.search.SearchInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.search.SearchResult
import kotlinx.coroutines.delay

internal class SearchInteractorImpl(
    private val repository: SearchRepository
) : SearchInteractor {
    private companion object {}

    override suspend fun execute(searchRequest: String): OperationResult<SearchResult> {
        // задержка для дебаунса
        delay(1000)
        return repository.searchTag(searchRequest)
    }

}
