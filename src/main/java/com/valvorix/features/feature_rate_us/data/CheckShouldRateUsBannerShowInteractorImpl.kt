/*
 * Decides whether the rate-us banner should be shown, using the repository's in-app review flag
 * and session counters. The flag is read first. The two session numbers are read and compared only
 * when the flag is false. Each step produces an OperationResult, and flatMapSuspend and map chain
 * these steps into the single Boolean result.
 */
package com.valvorix.features.feature_rate_us.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.features.feature_rate_us.domain.CheckShouldRateUsBannerShowInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsRepository

class CheckShouldRateUsBannerShowInteractorImpl(
    private val rateUsRepository: RateUsRepository,
    private val appTypeHolder: AppTypeHolder,
) : CheckShouldRateUsBannerShowInteractor {

    /**
     * A true value inside the result means the banner should be shown.
     */
    override suspend fun execute(): OperationResult<Boolean> =
        rateUsRepository.isInAppRateUsRequested().flatMapSuspend { requested ->
            when {
                // The in-app review was already requested, so the banner is not shown
                requested -> success(false)

                else -> calculateSessionDiff()
            }
        }

    /**
     * True only when the current session is later than the session in which the banner was closed.
     * For example, if it was closed in session 4, session 5 gives true and session 4 gives false,
     * so the banner stays hidden for the rest of that session.
     */
    private suspend fun calculateSessionDiff(): OperationResult<Boolean> =
        rateUsRepository.getCurrentSessionNumber().flatMapSuspend { currentSessionNumber ->
            rateUsRepository
                .getRateUsBannerClosedSessionNumber()
                .map { closedSessionNumber -> currentSessionNumber > closedSessionNumber }
        }

    private companion object
}
