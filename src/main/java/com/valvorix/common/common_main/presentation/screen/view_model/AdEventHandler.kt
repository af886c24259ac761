/*
 * Shows a loaded app-open ad through the view model and then resets its screen counter, in that
 * order.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.core.core_ads.models.AppOpenAd

/**
 * Логика обработки успешно загруженной рекламы
 */
internal class AdEventHandler(private val viewModel: MainActivityViewModel) {
    
    suspend fun handleAdEvent(adEvent: AppOpenAd) {
        viewModel.showAppOpenAdAndLoadMoreOptional(adEvent)
        viewModel.screensCounter.reset()
    }
}
