/*
 * Acts as an Orbit reducer function that can be handed straight to reduce. Given the intent
 * context, it asks the view model's reducer to set the button category on the current state, using
 * the captured button passed through identity().
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

private class SetButtonCategoryReducer(
    private val viewModel: ClubFeedPostsViewModel, private val button: Any?
) : (IntentContext<PostsScreenState>) -> PostsScreenState {
    override fun invoke(scope: IntentContext<PostsScreenState>): PostsScreenState =
        viewModel.reducer().setButtonCategory(scope.state, button.identity())
}
