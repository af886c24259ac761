/*
 * Loads the footer banner model from AdsRepository inside resultHandler.catchingResult, and
 * onErrorReturn replaces an error outcome with null.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsRepository

class GetFooterBannerAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsManager: AdsRepository,
) : FooterBannerAdInteractor {
    /**
     * A failure in the repository call that catchingResult captures reaches callers as a null
     * footer, not as an error, so a failed load reads the same as having no banner.
     */
    override suspend fun execute(): OperationResult<AdsFooter?> = resultHandler.catchingResult {
        adsManager.getAdsFooterBannerModel()
    }.onErrorReturn { null }
}
