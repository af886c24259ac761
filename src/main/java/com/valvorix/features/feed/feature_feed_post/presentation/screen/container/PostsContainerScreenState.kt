/*
 * Immutable UI state for the posts container screen.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import com.valvorix.common.common_models.domain.SportModel

/**
 * Defaults give the initial state before any sports are loaded: no selection, empty list, no
 * loading, error or premium button.
 */
data class PostsContainerScreenState(
    val selectedSport: SportModel? = null,
    val sports: List<SportModel> = emptyList(),
    val loading: Boolean = false,
    val hasError: Boolean = false,
    val showPremiumButton: Boolean = false,
)
