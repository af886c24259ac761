/*
 * Contract that returns a Boolean subscription remote config status in an OperationResult.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetSubscriptionRemoteConfigStatusInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
