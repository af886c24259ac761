/*
 * Exposes the repository's stored onboarding activation counter through
 * OnboardingCounterInteractor, forwarding each call and its OperationResult unchanged.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.OnboardingCounterInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Reads the same repository value as SettingsCompletedDelegate; the two differ only in the
 * interface they implement.
 */
internal class SettingsCounterDelegate(
    private val settingsRepository: SettingsRepository,
) : OnboardingCounterInteractor {
    /**
     * Reads the locally stored onboarding activation counter.
     */
    override suspend fun getOnboardingCounter(): OperationResult<Int> = settingsRepository.getOnboardingActivationCounter()
}
