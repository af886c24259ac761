package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer

/**
 * State of one load of url. The controller's with* helpers set exactly one flag true.
 * The three flags are independent; nothing here keeps more than one of them from being true at the
 * same time.
 */
data class ImageState(
    val url: String,
    val error: Boolean = false,
    val loading: Boolean = false,
    val success: Boolean = false,
)
