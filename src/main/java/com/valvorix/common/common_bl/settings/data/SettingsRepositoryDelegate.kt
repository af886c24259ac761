package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import kotlinx.coroutines.flow.Flow

internal class SettingsRepositoryDelegate(
    private val settingsRepository: SettingsRepository,
) : CheckNetworkMonitorEnabledInteractor {
    /**
     * Exposes the repository's network-monitor enabled flag stream; no onboarding state is read
     * here.
     */
    override suspend fun getOnboardingShown(): Flow<Boolean> = settingsRepository.getNetworkMonitorIsEnabledFlag()
}
