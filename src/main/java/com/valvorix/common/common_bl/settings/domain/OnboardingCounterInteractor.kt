/*
 * Contract that reads an onboarding counter as an OperationResult<Int>.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

interface OnboardingCounterInteractor {
    suspend fun getOnboardingCounter(): OperationResult<Int>
}
