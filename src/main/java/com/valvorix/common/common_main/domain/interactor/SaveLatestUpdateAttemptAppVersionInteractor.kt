/*
 * A suspending write of versionCode; success or failure arrives as OperationResult<Unit>.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult

interface SaveLatestUpdateAttemptAppVersionInteractor {
    suspend fun execute(versionCode: Int): OperationResult<Unit>
}
