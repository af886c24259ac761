/*
 * Produces the next screen state for a UserType by passing the current state to
 * stateReducer.reduceUserType. reloadData calls it inside reduce.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun ProfilePostsViewModel.reduceUserType(
    scope: IntentContext<ProfilePostsScreenState>,
    userType: UserType,
): ProfilePostsScreenState = stateReducer.reduceUserType(scope.state, userType)
