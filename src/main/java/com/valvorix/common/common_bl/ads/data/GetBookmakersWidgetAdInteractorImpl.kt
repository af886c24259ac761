/*
 * Loads bookmaker widget ads, one per banner unit from the repository, using the repository's ads
 * cache as the custom format id. Unlike the betting-odds loader, an empty outcome is turned into a
 * failure. Any failure is logged and returned to the caller.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetBookmakersWidgetAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdBookmakerWidget
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdBookmakerWidgetSource
import com.valvorix.core.core_ads.domain.AdsRepository

internal class GetBookmakersWidgetAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsManager: AdsRepository,
    private val adBookmakerWidgetSource: AdBookmakerWidgetSource
) : GetBookmakersWidgetAdInteractor {

    override suspend fun execute(): OperationResult<List<AdBookmakerWidget>> {
        return resultHandler.catchingResult {
            adsManager.loadBanners().mapNotNull {
                // The cache is read on every banner iteration, so two banners mean two cache
                // reads.
                val history = adsManager.loadAdsCache()
                adBookmakerWidgetSource.loadBookmakerWidgetAd(
                    adUnitId = it,
                    customFormatId = history
                )
            }.takeIf { it.isNotEmpty() }
                ?: throw EmptyServerDataException("Ads bookmaker widget failed to load")
        }.onFailure {
            // This covers both repository or source errors and the empty-list case thrown above.
            Logger.logError(it)
        }
    }
}
