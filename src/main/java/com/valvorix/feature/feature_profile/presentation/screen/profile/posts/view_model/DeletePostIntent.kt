/*
 * Removes the post with the given id from the profile posts state via DeletePostReducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class DeletePostIntent(
    private val viewModel: ProfilePostsViewModel,
    private val intent: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>,
    private val id: String
) {
    suspend operator fun invoke() {
        // The view model and id are captured when this object is built, but the removal is applied
        // to the state that is current when reduce runs.
        intent.reduce(DeletePostReducer(viewModel, id))
    }
}
