/*
 * A single suspending read returns an Int wrapped in OperationResult, so failures arrive as
 * values.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult

interface GetLatestUpdateAttemptAppVersionInteractor {
    suspend fun execute(): OperationResult<Int>
}
