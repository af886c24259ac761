/*
 * Copies the current state with currentUserRoles set to the user's roles; every other field, and
 * any other user data, is left as it was.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadCurrentUserInfoReducer(private val user: UserInfo) {
    operator fun invoke(reduceState: IntentContext<ContentScreenState>) =
        reduceState.state.copy(currentUserRoles = user.roles)
}
