/*
 * Passes the id to MatchesRepository.getMatchShortInfo and returns the short info result
 * unchanged. No favorite data is written or removed by this call.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.MatchesRepository
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchInteractor

class RemoveFavoriteMatchInteractorImpl(
    private val repository: MatchesRepository
) : RemoveFavoriteMatchInteractor {
    override suspend fun execute(id: String) =
        repository.getMatchShortInfo(id)
}
