/*
 * Carries an optional error and an untyped result list, both empty by default.
 */
package com.valvorix.common.common_models.domain.search

class SearchResult(
    val error: Throwable? = null,
    val searchResult: List<Any> = emptyList()
)
