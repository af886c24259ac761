/*
 * Builds the list of betting-odds ads by walking the ads queue from the repository and asking the
 * widget source for one ad per queued unit. Units whose load yields null are dropped. An empty
 * result still counts as success. Failures from any step are caught by the result handler and
 * logged.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetBettingOddsAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdBettingOdds
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdBettingOddsWidgetSource
import com.valvorix.core.core_ads.domain.AdsRepository

internal class GetBettingOddsAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsManager: AdsRepository,
    private val adsBettingOddsWidgetSource: AdBettingOddsWidgetSource
) : GetBettingOddsAdInteractor {

    override suspend fun execute(): OperationResult<List<AdBettingOdds>> {
        return resultHandler.catchingResult {
            // mapNotNull skips units for which the source returns null, so three queued units with
            // one null load give a two-element list.
            adsManager.loadAdsQueue().mapNotNull { unit ->
                val history = adsManager.loadAdsHistory()
                adsBettingOddsWidgetSource.loadBettingOddsAd(
                    adUnitId = unit,
                    customFormatId = history
                )
            }
        }.onFailure {
            // Logging leaves the failed result unchanged for the caller.
            Logger.logError(it)
        }
    }
}
