/*
 * Handles a failed add-reactions request inside an Orbit intent by posting a side effect for the
 * UI to collect.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ProfilePostsViewModel.addReactionsToContentError(
    context: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>,
    error: Throwable
) {
    // No reduce happens here, so the posts list stays as it was before the failed request.
    context.postSideEffect(ProfilePostsSideEffect.ShowLoginRequired)
}
