/*
 * A single suspending call returns a Boolean inside OperationResult, so a failure comes back as a
 * value.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult

interface CheckShouldShowOnboardingInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
