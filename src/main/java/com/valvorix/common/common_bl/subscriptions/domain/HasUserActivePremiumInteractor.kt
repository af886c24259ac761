/*
 * Suspend check of whether the user has active premium, given an autoRenew flag; the answer is a
 * Boolean inside an OperationResult.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult

interface HasUserActivePremiumInteractor {
    suspend fun execute(autoRenew: Boolean): OperationResult<Boolean>
}
