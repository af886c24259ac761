/*
 * Computes a posts screen state through the view model's reducer, using a role set that holds only
 * UserRole.USER. Because the class implements the function type from IntentContext to state, an
 * instance can be passed directly where Orbit expects a reduce lambda.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

class UserRoleReducer(
    private val viewModel: ClubFeedPostsViewModel
) :
    (IntentContext<PostsScreenState>) -> PostsScreenState {
    // Applies the plain user role only
    override fun invoke(p1: IntentContext<PostsScreenState>): PostsScreenState =
        with(viewModel.reducer) { updateAuthorizations(p1.state, setOf(UserRole.USER)) }
}
