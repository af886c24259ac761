package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CurrentUserInfoReducer(
    private val user: UserInfo
) : (SimpleContext<ProfilePostsScreenState>) -> ProfilePostsScreenState {

    /**
     * Only currentUserRoles is replaced from the user; every other field of the state, including
     * loaded posts, is carried over unchanged.
     */
    override fun invoke(reduceScope: SimpleContext<ProfilePostsScreenState>): ProfilePostsScreenState {
        val currentState = reduceScope.state
        return currentState.copy(
            currentUserRoles = user.roles
        )
    }
}
