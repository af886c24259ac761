package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Switches the debug network monitor on or off.
 */
interface SetNetworkMonitorEnabledInteractor {
    suspend operator fun invoke(enabled: Boolean): OperationResult<Unit>
}
