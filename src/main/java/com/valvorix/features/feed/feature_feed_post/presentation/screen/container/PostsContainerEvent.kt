package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import com.valvorix.common.common_models.domain.SportModel

sealed interface PostsContainerEvent {
    /**
     * Only ShowUserIcon has value equality. The other events are plain classes, so two events with
     * equal fields still compare unequal.
     */
    data class ShowUserIcon(val icon: String) : PostsContainerEvent
    class SportSelected(val selectedSport: SportModel) : PostsContainerEvent
    class PremiumVisibilityChanged(val visible: Boolean) : PostsContainerEvent
    class SportsLoaded(
        val selectedSport: SportModel,
        val sports: List<SportModel>
    ) : PostsContainerEvent
}
