/*
 * Passes the recommendations request straight to the repository, which adds the locale code,
 * catches failures and logs them. This class adds no logic of its own.
 */
package com.example.feature_search.domain.interactor

import com.example.feature_search.domain.repository.SearchRepository
import com.example.feature_search_api.interactor.search.RecommendationsInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.RecommendationsModel

internal class RecommendationsInteractorImpl(
    private val repository: SearchRepository
) : RecommendationsInteractor {

    override suspend fun loadRecommendations(): OperationResult<RecommendationsModel> =
        repository.loadRecommendations()
}
