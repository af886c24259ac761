/*
 * Declares a suspending call with no arguments that returns a FavoriteMatchDataModel list,
 * matching the types of MatchesRepository.getFavoriteMatchesInfo.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchDataModel

interface GetFavoriteMatchesInfoInteractor {
    suspend fun execute(): OperationResult<List<FavoriteMatchDataModel>>
}
