package com.valvorix.features.content.feature_content_core.presentation.screen

/**
 * Defaults mean no ad content and the ad not showing. text is the comment being typed; the ad
 * shows while it is not empty.
 */
data class DugoutAdState(
    val content: String = "",
    val showing: Boolean = false,
    val text: String = "",
)
