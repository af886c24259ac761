/*
 * Applies a newly authorized user to the screen state. Invoking it runs an Orbit reduce whose
 * result comes from a UserAuthorizationReducer built from the view model and the user.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class UserAuthorizationIntent(private val context: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>, private val model: ProfilePostsViewModel) {

    suspend operator fun invoke(user: UserInfo) {
        // Only the user's id reaches the new state; the reducer drops the other UserInfo fields.
        context.reduce {
            UserAuthorizationReducer(model, user).reduce(scope = this)
        }
    }
}
