package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.core.core_ads.models.AppOpenAd

/**
 * Логика обработки результата загрузки рекламы
 */
internal class AdLoadResultHandler(private val viewModel: MainActivityViewModel) {
    
    /**
     * A ready ad is shown at once. On null, a new ad is loaded; it waits for the next lifecycle
     * event.
     */
    suspend fun handleAdLoadResult(adEvent: AppOpenAd?) {
        if (adEvent != null) {
            viewModel.showAppOpenAdAndLoadMoreOptional(adEvent)
            viewModel.screensCounter.reset()
        } else {
            viewModel.loadAppOpenAdInteractor.execute()
        }
    }
}
