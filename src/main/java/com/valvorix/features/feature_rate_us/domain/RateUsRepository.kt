package com.valvorix.features.feature_rate_us.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * The rate-us flags kept in the settings: whether the in-app review was requested, and the session
 * in which the banner was closed.
 */
interface RateUsRepository {

    suspend fun isInAppRateUsRequested(): OperationResult<Boolean>

    suspend fun getCurrentSessionNumber(): OperationResult<Int>

    suspend fun getRateUsBannerClosedSessionNumber(): OperationResult<Int>

    suspend fun setRateUsBannerClosedSessionNumber(number: Int): OperationResult<Unit>

    suspend fun setInAppRateUsRequested(): OperationResult<Unit>
}
