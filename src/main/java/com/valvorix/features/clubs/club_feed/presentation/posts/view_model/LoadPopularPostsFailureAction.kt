/*
 * Handles a failed popular-posts load by passing the current state to the reducer's renderItems
 * inside an Orbit reduce. The state that renderItems returns becomes the new screen state.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenEvent
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.Syntax

private class LoadPopularPostsFailureAction(
    private val intent: Syntax<PostsScreenState, PostsScreenEvent>,
    private val viewModel: ClubFeedPostsViewModel
) {
    suspend operator fun invoke(e: Throwable) {
        intent.reduce {
            viewModel.reducer().renderItems(state)
        }
    }
}
