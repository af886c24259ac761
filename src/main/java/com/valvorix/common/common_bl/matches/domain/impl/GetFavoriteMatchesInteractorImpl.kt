/*
 * Takes no input and returns the result of MatchesRepository.getFavoriteMatchesInfo unchanged. The
 * return type follows whatever that repository method declares.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository

class GetFavoriteMatchesInteractorImpl(
    private val repository: MatchesRepository
) : GetFavoriteMatchesInfoInteractor {
    override suspend fun execute() =
        repository.getFavoriteMatchesInfo()
}
