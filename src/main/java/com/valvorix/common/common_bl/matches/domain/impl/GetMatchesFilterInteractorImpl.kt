/*
 * Implements FavoriteMatchUseCase by handing a FavoriteMatchDataModel to
 * MatchesRepository.saveFavoriteMatchData through operator invoke, so a call reads useCase(data).
 * Persistence details and failures are left to the repository.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.MatchesRepository
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchDataModel

class GetMatchesFilterInteractorImpl(private val repository: MatchesRepository) :
    FavoriteMatchUseCase {
    override suspend operator fun invoke(data: FavoriteMatchDataModel) =
        repository.saveFavoriteMatchData(data)
}
