package com.valvorix.features.feature_rate_us.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.features.feature_rate_us.domain.RateUsRepository
import com.valvorix.features.feature_rate_us.domain.SetRateUsBannerClosedInteractor

internal class SetRateUsBannerClosedInteractorImpl(
    private val repository: RateUsRepository,
) : SetRateUsBannerClosedInteractor {

    /**
     * Stores the current session number as the one the banner was closed in, so the two
     * repository calls always run in this order.
     */
    override suspend fun execute(): OperationResult<Unit> =
        repository.getCurrentSessionNumber()
            .flatMapSuspend {
                repository.setRateUsBannerClosedSessionNumber(it)
            }
}
