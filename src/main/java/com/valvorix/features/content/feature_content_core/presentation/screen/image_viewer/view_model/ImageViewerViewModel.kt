/*
 * Keeps the image viewer's Orbit state and passes back navigation straight to the app navigator.
 * screenShown reports the screen to the screens counter only while state.shown is false, then sets
 * it, so later calls on the same view model add nothing.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.state.ImageViewerState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class ImageViewerViewModel(
    private val appNavigator: AppNavigator,
    private val screensCounter: ScreensCounter
) : ViewModel(), ContainerHost<ImageViewerState, Nothing> {

    override val container: Container<ImageViewerState, Nothing> = container(ImageViewerState())

    fun navigateBack() {
        appNavigator.goBack()
    }

    fun screenShown() {
        intent {
            // The first call counts the screen; each later call returns here without touching the
            // counter.
            if (state.shown) return@intent
            screensCounter.screenShown(innerScreen = false)
            reduce { ImageViewerState(true) }
        }
    }

}
