/*
 * Applies a user's roles to the posts screen state. Invoking it with a UserInfo runs an Orbit
 * reduce in which the view model's reducer builds the next state from the current state and
 * user.roles.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenEvent
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.Syntax

class UserAuthorizationHandler(
    private val intent: Syntax<PostsScreenState, PostsScreenEvent>,
    private val viewModel: ClubFeedPostsViewModel
) {
    suspend operator fun invoke(user: UserInfo) {
        intent.reduce { with(viewModel.reducer) { updateAuthorizations(state, user.roles) } }
    }
}
