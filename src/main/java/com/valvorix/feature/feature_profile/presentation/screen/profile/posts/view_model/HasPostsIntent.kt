/*
 * Writes a has-posts pair into the screen state from inside an Orbit intent. The state itself is
 * computed by reduceHasPosts.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ProfilePostsViewModel.applyHasPosts(
    context: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>,
    hasPosts: Pair<Boolean, Boolean>,
) {
    // The pair is forwarded unchanged. reloadData builds it by zipping the published and the
    // unpublished checks, in that order.
    context.reduce { reduceHasPosts(this, hasPosts) }
}
