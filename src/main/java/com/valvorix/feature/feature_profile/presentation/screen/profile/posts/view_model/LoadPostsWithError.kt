/*
 * Replaces the posts screen state with an error placeholder when loading posts fails.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ProfilePostsViewModel.loadPostsWithError(
    context: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>,
    error: Throwable
) {
    // The error goes to stateReducer, which builds the new state from the current one.
    context.reduce {
        stateReducer.showErrorPlaceholder(state, error)
    }
}
