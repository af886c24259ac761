/*
 * Forwards a user's info into the profile posts state by running CurrentUserInfoReducer inside the
 * held Orbit intent.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class CurrentUserInfoHandler(
    private val intent: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>
) {
    suspend operator fun invoke(user: UserInfo) {
        // The new state is computed from the state that is current when reduce runs.
        intent.reduce(CurrentUserInfoReducer(user))
    }
}
