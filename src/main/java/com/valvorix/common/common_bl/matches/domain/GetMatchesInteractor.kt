/*
 * Declares one suspending call from a date String to a Boolean result.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetMatchesInteractor {
    suspend fun execute(date: String): OperationResult<Boolean>
}
