package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Removes a match from the favorites.
 */
interface GetMatchesSortedInteractor {
    suspend operator fun invoke(id: String): OperationResult<Unit>
}
