package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.state

/**
 * Whether the viewer has already been counted as shown.
 */
data class ImageViewerState(
    val shown: Boolean = false,
)
