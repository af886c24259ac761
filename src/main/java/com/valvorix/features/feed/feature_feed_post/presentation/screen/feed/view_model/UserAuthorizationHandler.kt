/*
 * Updates the screen state's authorization flag from a user's info, delegating to the view model's
 * state reducer.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class UserAuthorizationHandler(
    private val context: Syntax<PostsFeedState, ScreenEffect>,
    private val model: PostsFeedViewModel,
) {

    suspend fun invokeWithUser(user: UserInfo) {
        // Each call performs a reduction using the state current at that moment, even when the
        // flag is unchanged.
        context.reduce {
            model.stateReducer.updateAuthorized(
                isAuthorized = user.isAuthorized(),
                state = state,
            )
        }
    }
}
