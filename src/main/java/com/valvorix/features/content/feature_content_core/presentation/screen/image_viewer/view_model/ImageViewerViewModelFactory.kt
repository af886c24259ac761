/*
 * Builds ImageViewerViewModel for the lifecycle library. The navigator and screens counter are
 * pulled from their providers inside each create call, not when the factory is built, so the
 * providers are read only when a view model is actually needed.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import javax.inject.Provider

class ImageViewerViewModelFactory(
    private val appNavigatorProvider: Provider<AppNavigator>,
    private val screensCounterProvider: Provider<ScreensCounter>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class throws IllegalArgumentException here.
        require(modelClass == ImageViewerViewModel::class.java)
        val appNavigator = appNavigatorProvider.get()
        val screensCounter = screensCounterProvider.get()

        val viewModel = ImageViewerViewModel(
            appNavigator,
            screensCounter
        )
        // The cast holds because require has already matched the class.
        return viewModel as T
    }
}
