package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer

/**
 * State of one load of url. The controller's with* helpers set exactly one flag true.
 */
data class ImageState(
    val url: String,
    val error: Boolean = false,
    val loading: Boolean = false,
    val success: Boolean = false,
)
