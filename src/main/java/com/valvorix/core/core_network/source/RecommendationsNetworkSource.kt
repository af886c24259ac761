/*
 * Fetches recommendations for one language in a single suspend call.
 */
package com.valvorix.core.core_network.source

import com.valvorix.core.core_network.models.RecommendationsModel

interface RecommendationsNetworkSource {
    suspend fun getRecommendations(language: String): RecommendationsModel
}
