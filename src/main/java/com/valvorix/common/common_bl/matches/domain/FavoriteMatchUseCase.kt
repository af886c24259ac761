/*
 * Declares an operator invoke, so callers write useCase(data); its parameter and result types are
 * the same as MatchesRepository.saveFavoriteMatchData.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchDataModel

/**
 * Saves a match to the favorites.
 */
interface FavoriteMatchUseCase {
    suspend operator fun invoke(data: FavoriteMatchDataModel): OperationResult<Unit>
}
