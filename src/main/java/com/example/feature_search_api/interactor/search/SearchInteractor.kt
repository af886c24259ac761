/*
 * Tag search. The search component provides it through SearchQueryFactory over the shared
 * repository, one per component.
 */
package com.example.feature_search_api.interactor.search

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.search.SearchResult

/** Searches tags by name. */
interface SearchInteractor {

    suspend fun execute(searchRequest: String): OperationResult<SearchResult>
}
