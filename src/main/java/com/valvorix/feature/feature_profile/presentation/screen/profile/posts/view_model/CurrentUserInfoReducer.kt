/*
 * Builds the next profile posts state from a user, changing only currentUserRoles.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class CurrentUserInfoReducer(
    private val user: UserInfo
) : (IntentContext<ProfilePostsScreenState>) -> ProfilePostsScreenState {

    override fun invoke(reduceScope: IntentContext<ProfilePostsScreenState>): ProfilePostsScreenState {
        val currentState = reduceScope.state
        // copy keeps every other field, and the roles list from user is stored as given, so an
        // empty list replaces whatever roles were held before.
        return currentState.copy(
            currentUserRoles = user.roles
        )
    }
}
