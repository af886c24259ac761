/*
 * Adapts the repository's network-monitor flag setter to SetNetworkMonitorEnabledInteractor,
 * passing the enabled value through and returning the repository's OperationResult unchanged.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_models.domain.OperationResult

internal class SetOnboardingIsShownDelegate(
    private val settingsRepository: SettingsRepository,
) : SetNetworkMonitorEnabledInteractor {
    override suspend fun invoke(enabled: Boolean): OperationResult<Unit> =
        settingsRepository.setNetworkMonitorIsEnabledFlag(enabled)
}
