package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.GetLocalOnboardingActivationCounterInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import kotlinx.coroutines.flow.Flow

internal class SettingsCompletedDelegate(
    private val settingsRepository: SettingsRepository,
) : GetLocalOnboardingActivationCounterInteractor {
    /**
     * Streams the locally stored onboarding activation counter; remote config is not consulted
     * here.
     */
    override suspend fun getOnboardingCompleted(): Flow<Int> = settingsRepository.getOnboardingActivationCounter()
}
