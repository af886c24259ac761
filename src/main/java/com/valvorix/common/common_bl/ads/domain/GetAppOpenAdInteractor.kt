/*
 * Fetches an optional AppOpenAd; the builder makes it from the result handler and app-open source.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_ads.models.AppOpenAd

interface GetAppOpenAdInteractor {

    suspend fun execute(): OperationResult<AppOpenAd?>
}
