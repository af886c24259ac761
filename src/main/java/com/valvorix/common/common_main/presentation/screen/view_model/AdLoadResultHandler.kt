package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.core.core_ads.models.AppOpenAd

/**
 * Логика обработки результата загрузки рекламы
 */
internal class AdLoadResultHandler(private val viewModel: MainActivityViewModel) {
    
    /**
     * A ready ad is shown at once. On null, a new ad is loaded and the result goes through
     * mapSuspend to AdEventHandler.
     */
    suspend fun handleAdLoadResult(adEvent: AppOpenAd?) {
        if (adEvent != null) {
            viewModel.callShowAppOpenAdAndLoadMoreOptional(adEvent)
            viewModel.screensCounter.reset()
        } else {
            viewModel.loadAppOpenAdInteractor.loadAd().mapSuspend { adEvent ->
                AdEventHandler(viewModel).handleAdEvent(adEvent)
            }
        }
    }
}
