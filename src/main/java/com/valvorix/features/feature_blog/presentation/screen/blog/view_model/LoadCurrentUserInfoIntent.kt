/*
 * Stores the given user's name in the blog screen state through an Orbit reduce and leaves every
 * other field of the state unchanged.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadCurrentUserInfoIntent(
    private val intentContext: Syntax<BlogState, BlogSideEffect>,
) {

    suspend fun invokeWithUser(user: UserInfo) {
        // The copy is made from the state current when the reduce runs.
        intentContext.reduce {
            state.copy(userName = user.userName)
        }
    }
}
