/*
 * Drops a post from the screen state by id through stateReducer inside an Orbit reduce block.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ProfilePostsViewModel.removeUserPost(
    context: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>,
    id: String
) {
    // removePost matches the id, and the state it returns replaces the current one.
    context.reduce {
        stateReducer.removePost(state, id)
    }
}
