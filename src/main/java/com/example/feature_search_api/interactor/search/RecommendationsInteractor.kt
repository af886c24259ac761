package com.example.feature_search_api.interactor.search

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.RecommendationsModel

/** The tags the search screen recommends before anything is typed. */
interface RecommendationsInteractor {

    suspend fun loadRecommendations(): OperationResult<RecommendationsModel>
}
