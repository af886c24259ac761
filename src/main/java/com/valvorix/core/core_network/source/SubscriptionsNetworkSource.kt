package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult

interface SubscriptionsNetworkSource {
    /**
     * Turns push notifications for one match on or off; succeeds with the state the server
     * confirms.
     */
    suspend fun changeMatchSubscriptionStatus(
        id: String,
        isSubscribe: Boolean,
        language: String,
    ): OperationResult<Boolean>
}
