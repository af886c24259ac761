/*
 * Reducer for deleting a post: it passes the current profile posts state and a post id to the view
 * model's stateReducer.removePost and returns that result as the new state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class DeletePostReducer(
    private val viewModel: ProfilePostsViewModel,
    private val id: String
) : (IntentContext<ProfilePostsScreenState>) -> ProfilePostsScreenState {

    override fun invoke(reduceScope: IntentContext<ProfilePostsScreenState>): ProfilePostsScreenState {
        return viewModel.stateReducer.removePost(reduceScope.state, id)
    }
}
