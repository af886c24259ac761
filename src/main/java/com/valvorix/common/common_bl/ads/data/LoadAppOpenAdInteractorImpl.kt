package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.LoadAppOpenAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onErrorReturnSuspend
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.AppOpenSource

class LoadAppOpenAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val appOpenSource: AppOpenSource,
    private val adsManager: AdsRepository,
) : LoadAppOpenAdInteractor {
    /**
     * Tried in this order: getAdsAppOpenUnitId, then loadAdsRegion, then loadAdsState. Each onErrorReturnSuspend
     * step runs only after the earlier attempt failed. Only the failure still left at the end
     * reaches the logger.
     */
    override suspend fun execute(): OperationResult<Unit> {
        // Each fallback retries the app-open load with the next id supplied by the ads manager
        return resultHandler.catchingResult { appOpenSource.fetch(adsManager.getAdsAppOpenUnitId()) }
            .onErrorReturnSuspend { appOpenSource.fetch(adsManager.loadAdsRegion()) }
            .onErrorReturnSuspend { appOpenSource.fetch(adsManager.loadAdsState()) }
            .onFailure { Logger.logError(it) }
    }
}
