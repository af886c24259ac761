/*
 * Contract that reads, as an OperationResult<Boolean>, whether onboarding has been shown.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetOnboardingIsShownInteractor {
    suspend fun getOnboardingStatus(): OperationResult<Boolean>
}
