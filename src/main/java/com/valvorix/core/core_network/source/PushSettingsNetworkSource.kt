package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Sends the push settings of this device (its push token) to the server.
 */
interface PushSettingsNetworkSource {
    suspend fun setPushMatchesEnabled(
        token: String,
        language: String?,
        matchesEnabled: Boolean,
        withSubscriptions: Boolean,
    ): OperationResult<Unit>

    suspend fun setPushSocialEnabled(
        token: String,
        language: String?,
        socialEnabled: Boolean,
        withSubscriptions: Boolean,
    ): Boolean

    suspend fun setPushNewsEnabled(token: String, enabled: Boolean, language: String): OperationResult<Unit>
}
