/*
 * Handles a failed post deletion by posting ShowLoginRequired for the UI to collect.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ProfilePostsViewModel.deleteUserPostError(
    context: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>,
    error: Throwable
) {
    // No reduce happens here, so the post stays in the list after the failure.
    context.postSideEffect(ProfilePostsSideEffect.ShowLoginRequired)
}
