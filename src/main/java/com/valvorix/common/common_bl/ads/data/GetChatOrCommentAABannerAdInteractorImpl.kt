/*
 * Asks the core ads repository for the comment banner inside resultHandler.catchingResult, so a
 * thrown exception becomes an error result, and onErrorReturn then substitutes null for that
 * error. AdsComponentBuilder serves it as the cached AdsGlobal binding, returned by getAdsGlobal.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.AdsGlobal
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AaBannerModel
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsRepository

internal class GetChatOrCommentAABannerAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsManager: AdsRepository,
) : AdsGlobal {
    /**
     * A failed fetch reads as no banner, the same as when none is configured.
     */
    override suspend fun execute(): OperationResult<AaBannerModel?> = resultHandler.catchingResult {
        adsManager.getAdsCommentAABanner()
    }.onErrorReturn { null }
}
