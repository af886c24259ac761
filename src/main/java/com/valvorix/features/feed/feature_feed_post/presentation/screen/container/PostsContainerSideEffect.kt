/*
 * One-shot events sent from the posts container logic to its screen.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import com.valvorix.common.common_models.domain.SportModel

sealed interface PostsContainerSideEffect {
    /**
     * Only this case is a data class, so two instances compare equal by value; the others compare
     * by identity.
     */
    data class ShowUserIcon(val icon: String) : PostsContainerSideEffect
    class SportSelected(val selectedSport: SportModel) : PostsContainerSideEffect
    class PremiumVisibilityChanged(val visible: Boolean) : PostsContainerSideEffect
    class SportsLoaded(
        val selectedSport: SportModel,
        val sports: List<SportModel>
    ) : PostsContainerSideEffect
}
