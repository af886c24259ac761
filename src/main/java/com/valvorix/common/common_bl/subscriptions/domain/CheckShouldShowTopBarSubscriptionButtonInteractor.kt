/*
 * Contract that decides, as an OperationResult<Boolean>, whether the top bar subscription button
 * appears.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult

interface CheckShouldShowTopBarSubscriptionButtonInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
