/*
 * Passes one match id straight to MatchesRepository.checkMatchFavoriteStatus and returns that
 * call's result unchanged, with no caching, mapping or error handling of its own.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.AddFavoriteMatchInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository

class AddFavoriteMatchInteractorImpl(
    private val repository: MatchesRepository
) : AddFavoriteMatchInteractor {
    override suspend fun execute(id: String) =
        repository.checkMatchFavoriteStatus(id)
}
