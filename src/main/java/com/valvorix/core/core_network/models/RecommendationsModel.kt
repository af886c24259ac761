package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.search.SearchModel

/**
 * The tags recommended to follow: clubs, then players, then tournaments, without repeats.
 */
data class RecommendationsModel(
    val recommendations: List<SearchModel>,
)
