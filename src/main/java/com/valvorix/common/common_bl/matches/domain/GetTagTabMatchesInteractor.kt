/*
 * Declares an operator invoke from a String id to MatchFilterData, which is also the result type
 * of MatchesRepository.getMatchesTeamFiltersData.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchFilterData

/**
 * The match filters of a team.
 */
interface GetTagTabMatchesInteractor {
    suspend operator fun invoke(id: String): OperationResult<MatchFilterData>
}
