/*
 * Delegates the recommended-tournaments request straight to the repository and returns its result
 * unchanged.
 */
package com.valvorix.features.feature_tournaments.data

import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository

internal class RecommendedTournamentsUseCaseImpl(private val repository: TournamentsRepository) : GetRecommendedInteractor {
    override suspend fun getRecommendedTournaments() = repository.getRecommendedTournaments()
}
