/*
 * Builds the next screen state for has-posts flags by splitting the pair and handing the current
 * state to stateReducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun ProfilePostsViewModel.reduceHasPosts(
    scope: IntentContext<ProfilePostsScreenState>,
    hasPosts: Pair<Boolean, Boolean>,
): ProfilePostsScreenState =
    stateReducer.reduceHasPosts(scope.state, hasPosts.first, hasPosts.second)
