package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Reads whether the debug network monitor is switched on.
 */
interface CheckNetworkMonitorEnabledInteractor {
    suspend operator fun invoke(): OperationResult<Boolean>
}
