package com.valvorix.features.feature_rate_us.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.feature_rate_us.domain.RateUsRepository
import com.valvorix.features.feature_rate_us.domain.SetRateUsRequestedInteractor

internal class RateUsStateInteractorImpl(
    private val repository: RateUsRepository,
) : SetRateUsRequestedInteractor {
    /**
     * Returns the repository's result as is; nothing else is checked here.
     */
    override suspend fun execute(): OperationResult<Unit> =
        repository.setInAppRateUsRequested()
}
