package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import org.orbitmvi.orbit.syntax.Syntax
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState

/** Falls back to the plain user role when the current user info can't be loaded. */
internal class UserAuthorizationErrorHandler(
    private val intent: Syntax<PostsFeedState, *>,
    private val model: PostsFeedViewModel,
) : suspend (Throwable) -> Unit {
    /**
     * The throwable is neither inspected nor logged, so every failure leads to the same USER-only
     * role reduction.
     */
    override suspend fun invoke(it: Throwable) {
        intent.reduce(UserRoleReduceLambda(model))
    }
}
