/*
 * Suspending fetch of a TournamentRecommendation, wrapped in OperationResult; the group view model
 * receives one.
 */
package com.valvorix.features.feature_tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournaments.TournamentRecommendation

interface GetRecommendedInteractor {
    suspend fun getRecommendedTournaments(): OperationResult<TournamentRecommendation>
}
