/*
 * Acts as an Orbit reducer function that can be handed straight to reduce. It returns the current
 * state after running it through the view model reducer's toggleButtonSwitch.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

private class ToggleButtonSwitchReducer(
    private val viewModel: ClubFeedPostsViewModel
) : (IntentContext<PostsScreenState>) -> PostsScreenState {
    override fun invoke(scope: IntentContext<PostsScreenState>): PostsScreenState =
        viewModel.reducer().toggleButtonSwitch(scope.state)
}
