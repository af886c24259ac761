package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.OnboardingCounterInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import kotlinx.coroutines.flow.Flow

internal class SettingsCounterDelegate(
    private val settingsRepository: SettingsRepository,
) : OnboardingCounterInteractor {
    /**
     * The counter flow comes from the repository's push settings getter, not from the activation
     * counter.
     */
    override suspend fun getOnboardingCounter(): Flow<Int> = settingsRepository.getPushSettings()
}
