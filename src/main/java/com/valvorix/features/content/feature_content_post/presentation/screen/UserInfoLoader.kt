/*
 * Copies a user's roles into the post screen state by running a UserInfoReducer through the Orbit
 * intent's reduce.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

class UserInfoLoader(
    private val intent: Syntax<ContentScreenState, *>,
) {
    suspend operator fun invoke(user: UserInfo) {
        intent.reduce(UserInfoReducer(user))
    }
}
