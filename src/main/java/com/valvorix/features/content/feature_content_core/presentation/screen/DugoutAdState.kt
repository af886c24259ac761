package com.valvorix.features.content.feature_content_core.presentation.screen

/**
 * Defaults mean no ad content and the ad not showing.
 */
data class DugoutAdState(
    val content: String = "",
    val showing: Boolean = false,
)
