/*
 * Fetches the banner ad model from the core AdsRepository inside resultHandler.catchingResult;
 * onErrorReturn supplies null as the fallback for a failure, so callers get no banner instead of
 * an error.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsRepository

class GetBannerAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsManager: AdsRepository
) : GetBannerAdInteractor {

    override suspend fun execute() = resultHandler.catchingResult {
        adsManager.getAdsBannerModel()
    }.onErrorReturn {
        null
    }
}
