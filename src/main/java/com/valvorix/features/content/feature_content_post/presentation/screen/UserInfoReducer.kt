/*
 * Reducer that returns the current screen state unchanged except for currentUserRoles, which it
 * sets to the given user's roles.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

class UserInfoReducer(
    private val user: UserInfo,
) : (IntentContext<ContentScreenState>) -> ContentScreenState {
    /**
     * Only roles are taken from UserInfo; reading scope.state at reduce time keeps every other
     * field as it is then.
     */
    override fun invoke(scope: IntentContext<ContentScreenState>): ContentScreenState {
        return scope.state.copy(currentUserRoles = user.roles)
    }
}
