package com.valvorix.features.feature_rate_us.data

import com.valvorix.common.common_models.domain.Result
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.features.feature_rate_us.domain.RateUsRepository
import com.valvorix.features.feature_rate_us.domain.SetRateUsBannerClosedInteractor

internal class SetRateUsBannerClosedInteractorImpl(
    private val repository: RateUsRepository,
) : SetRateUsBannerClosedInteractor {

    /**
     * updateCount gets the value produced by checkShouldShow, so the two repository calls always
     * run in this order.
     */
    override suspend fun execute(): Result<Unit> =
        repository.checkShouldShow()
            .flatMapSuspend {
                repository.updateCount(it)
            }
}
