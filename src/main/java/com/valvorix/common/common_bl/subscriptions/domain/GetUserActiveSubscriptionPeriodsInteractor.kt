/*
 * Contract whose syncSubscriptions call returns the user's active subscription period types as a
 * list inside an OperationResult.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType

interface GetUserActiveSubscriptionPeriodsInteractor {
    suspend fun syncSubscriptions(): OperationResult<List<SubscriptionPeriodType>>
}
