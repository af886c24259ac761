/*
 * Loads a teaser ad in three steps inside one resultHandler.catchingResult block: it reads a value
 * from AdsRepository, reads a second one, then passes both to AdTeaserSource.loadTeaserAd. Any
 * failure in these steps is logged and turned into a null result.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdTeaserSource
import com.valvorix.core.core_ads.domain.AdsRepository

internal class GetTeaserAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adTeaserSource: AdTeaserSource,
    private val adsManager: AdsRepository,
) : GetTeaserAdInteractor {
    override suspend fun execute(): OperationResult<AdTeaserModel?> = resultHandler.catchingResult {
        // The two repository reads run one after the other before the teaser load, and a failure
        // in either skips loadTeaserAd.
        val flags = adsManager.getAdsTeaserUnitId()
        val counters = adsManager.loadAdsCounters()
        // The first value goes in as adUnitId and the second as customFormatId.
        adTeaserSource.loadTeaserAd(
            adUnitId = flags,
            customFormatId = counters,
        )
    }.onErrorReturn { error ->
        Logger.logError(error)
        null
    }
}
