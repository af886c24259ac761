/*
 * Declares one suspending call with no arguments whose OperationResult carries no value.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

interface IncreaseMatchCenterAllSessionCountInteractor {
    suspend fun execute(): OperationResult<Unit>
}
