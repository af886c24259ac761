/*
 * Declares one suspending call from a String id to a MatchShortInfoModel, the same types as
 * MatchesRepository.getMatchShortInfo.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel

interface RemoveFavoriteMatchInteractor {
    suspend fun execute(id: String): OperationResult<MatchShortInfoModel>
}
