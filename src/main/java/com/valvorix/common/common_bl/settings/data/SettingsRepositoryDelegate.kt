/*
 * Exposes the repository's network-monitor enabled flag as CheckNetworkMonitorEnabledInteractor,
 * returning its OperationResult as is.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_models.domain.OperationResult

/**
 * SettingsInteractorsModule provides this class for CheckNetworkMonitorEnabledInteractor, so that
 * interface reads the network-monitor flag.
 */
internal class SettingsRepositoryDelegate(
    private val settingsRepository: SettingsRepository,
) : CheckNetworkMonitorEnabledInteractor {
    /**
     * Reads the repository's network-monitor enabled flag.
     */
    override suspend fun invoke(): OperationResult<Boolean> = settingsRepository.getNetworkMonitorIsEnabledFlag()
}
