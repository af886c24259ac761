/*
 * Loads the header banner model from AdsRepository inside resultHandler.catchingResult, and
 * onErrorReturn replaces an error outcome with null.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsRepository

internal class GetHeaderBannerAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsManager: AdsRepository,
) : GetHeaderBannerAdInteractor {
    /**
     * A failure that catchingResult captures comes back as a null header rather than an error, so
     * a screen can show no banner and go on.
     */
    override suspend fun execute(): OperationResult<AdsHeader?> = resultHandler.catchingResult {
        adsManager.getAdsHeaderBannerModel()
    }.onErrorReturn { null }
}
