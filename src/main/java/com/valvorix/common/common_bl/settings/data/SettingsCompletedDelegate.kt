package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.GetLocalOnboardingActivationCounterInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_models.domain.OperationResult

internal class SettingsCompletedDelegate(
    private val settingsRepository: SettingsRepository,
) : GetLocalOnboardingActivationCounterInteractor {
    /**
     * Reads the locally stored onboarding activation counter; remote config is not consulted here.
     */
    override suspend fun getOnboardingCompleted(): OperationResult<Int> = settingsRepository.getOnboardingActivationCounter()
}
