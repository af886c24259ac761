/*
 * The rate-us component builds this suspending action on its rate-us repository.
 */
package com.valvorix.features.feature_rate_us.domain

import com.valvorix.common.common_models.domain.OperationResult

interface SetRateUsRequestedInteractor {
    suspend fun execute(): OperationResult<Unit>
}
