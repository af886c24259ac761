/*
 * Runs a search for pattern under a theme mode, returning an OperationResult of SearchResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.search.SearchResult

interface SearchNetworkSource {
    suspend fun search(pattern: String, themeMode: String): OperationResult<SearchResult>
}
