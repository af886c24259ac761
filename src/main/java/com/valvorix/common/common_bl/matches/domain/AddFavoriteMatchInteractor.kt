package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Whether the match is among the favorites.
 */
interface AddFavoriteMatchInteractor {
    suspend fun execute(id: String): OperationResult<Boolean>
}
