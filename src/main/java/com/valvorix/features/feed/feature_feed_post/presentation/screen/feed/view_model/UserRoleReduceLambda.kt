package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import org.orbitmvi.orbit.syntax.IntentContext

/** Reduces the feed state to one that only carries the plain user role. */
internal class UserRoleReduceLambda(
    private val model: PostsFeedViewModel,
) : Function1<IntentContext<PostsFeedState>, PostsFeedState> {
    /**
     * The context is read only for its current state, and the role set passed is always exactly
     * one entry: UserRole.USER.
     */
    override fun invoke(
        reduce: IntentContext<PostsFeedState>,
    ): PostsFeedState = model.stateReducer.withRoles(
        reduce.state,
        setOf(UserRole.USER),
    )
}
