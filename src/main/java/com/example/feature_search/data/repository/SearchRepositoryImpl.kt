/*
 * Reads the locale code from the settings source and passes it with each network request, both for
 * the recommendations list and for a tag search. Recommendations go through the result handler,
 * which turns a thrown failure into an OperationResult, and failures are logged. A search returns
 * whatever the search network source gives back.
 */
package com.example.feature_search.data.repository

import com.example.feature_search.domain.repository.SearchRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.search.SearchResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.RecommendationsModel
import com.valvorix.core.core_network.source.RecommendationsNetworkSource
import com.valvorix.core.core_network.source.SearchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

internal class SearchRepositoryImpl(
    private val networkSource: SearchNetworkSource,
    private val recommendationsNetworkSource: RecommendationsNetworkSource,
    private val resultHandler: ResultHandler,
    private val settingsLocalSource: MainSettingsDataSource
) : SearchRepository {

    override suspend fun loadRecommendations(): OperationResult<RecommendationsModel> {
        return resultHandler.catchingResult {
            // The language code is read on every call, so a language change applies to the next
            // request.
            recommendationsNetworkSource.getRecommendations(settingsLocalSource.getLocaleCode())
        }.onFailure { error ->
            Logger.logError(error)
        }
    }

    /**
     * Unlike loadRecommendations, this call is not wrapped in catchingResult and adds no logging,
     * so the search network source handles its own failures.
     */
    override suspend fun searchTag(searchRequest: String): OperationResult<SearchResult> {
        val themeMode = settingsLocalSource.getLocaleCode()
        return networkSource.search(searchRequest, themeMode = themeMode)

    }
}
