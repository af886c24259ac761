/*
 * Computes the state after authorization by passing the current state and the user's id, and
 * nothing else from UserInfo, to the view model's stateReducer.updateUser.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class UserAuthorizationReducer(
    private val model: ProfilePostsViewModel,
    private val user: UserInfo,
) {

    fun reduce(scope: IntentContext<ProfilePostsScreenState>) =
        model.stateReducer.updateUser(scope.state, user.id)
}
