/*
 * Suspending lookup of one country's short tournament list by its id string, wrapped in
 * OperationResult.
 */
package com.valvorix.features.feature_tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel

interface GetShortTournamentListByCountryIdInteractor {
    suspend fun getShortTournamentListByCountryId(id: String): OperationResult<List<CommonTournamentModel>>
}
