/*
 * Turns a status-button click into a new screen state by passing the current state and
 * button.identity() to stateReducer.selectPostsStatus.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * button is typed Any, and selectPostsStatus receives whatever identity() returns for it.
 */
internal fun ProfilePostsViewModel.reducePostStatusClick(
    scope: IntentContext<ProfilePostsScreenState>,
    button: Any,
): ProfilePostsScreenState = stateReducer.selectPostsStatus(scope.state, button.identity())
