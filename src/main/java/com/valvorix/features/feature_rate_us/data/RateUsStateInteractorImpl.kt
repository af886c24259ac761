package com.valvorix.features.feature_rate_us.data

import com.valvorix.features.feature_rate_us.domain.RateUsRepository
import com.valvorix.features.feature_rate_us.domain.SetRateUsRequestedInteractor

internal class RateUsStateInteractorImpl(
    private val repository: RateUsRepository,
) : SetRateUsRequestedInteractor {
    /**
     * Returns saveState's Result as is; nothing else is checked here.
     */
    override suspend fun shouldShowBanner(): Result<Boolean> =
        repository.saveState()
}
