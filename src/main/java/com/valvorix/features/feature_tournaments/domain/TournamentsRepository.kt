/*
 * Data source with the same two suspending queries as GetRecommendedInteractor and
 * GetShortTournamentListByCountryIdInteractor, each wrapping its result in OperationResult.
 */
package com.valvorix.features.feature_tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel
import com.valvorix.common.common_models.domain.tournaments.TournamentRecommendation

interface TournamentsRepository {
    suspend fun getShortTournamentListByCountryId(id: String): OperationResult<List<CommonTournamentModel>>
    suspend fun getRecommendedTournaments(): OperationResult<TournamentRecommendation>
}
