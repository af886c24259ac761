package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

internal class SetOnboardingIsShownDelegate(
    private val settingsRepository: SettingsRepository,
) : SetNetworkMonitorEnabledInteractor {
    override suspend fun setOnboardingIsShown(isOnboardingShown: Boolean) {
        // The given flag is written as the network-monitor enabled flag; the onboarding-shown flag
        // is left untouched.
        settingsRepository.setNetworkMonitorIsEnabledFlag(isOnboardingShown)
    }
}
