/*
 * Pure transitions for the container state: each method returns a copy of the given state with
 * only its fields changed.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.features.feed.feature_feed_post.domain.model.SportsState

class PostsContainerStateReducer {

    fun selectSport(
        state: PostsContainerScreenState,
        selectedSport: SportModel
    ): PostsContainerScreenState = state.copy(
        selectedSport = selectedSport
    )

    /**
     * Clears hasError at the same time, so starting a retry hides a previous error.
     */
    fun showLoading(state: PostsContainerScreenState): PostsContainerScreenState = state.copy(
        loading = true,
        hasError = false
    )

    /**
     * Example: feedSportName "football" picks a sport named "Football" from newData.sports. If the
     * name is null or nothing matches, newData.selectedSport is used. Loading is always switched
     * off here.
     */
    fun applyFeedData(
        state: PostsContainerScreenState,
        newData: SportsState,
        feedSportName: String?
    ): PostsContainerScreenState = state.copy(
        // Prefer the sport matching feedSportName, otherwise the loaded selection
        selectedSport = feedSportName
            ?.let { name -> newData.sports.find { it.name.equals(name, ignoreCase = true) } }
            ?: newData.selectedSport,
        sports = newData.sports,
        loading = false,
        hasError = newData.isLoading
    )

    fun setPremiumButtonVisible(
        state: PostsContainerScreenState,
        visible: Boolean
    ): PostsContainerScreenState = state.copy(showPremiumButton = visible)
}
