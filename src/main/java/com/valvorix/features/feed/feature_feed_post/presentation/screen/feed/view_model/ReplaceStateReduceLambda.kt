/*
 * Builds an Orbit reduce block that ignores the state in its context and returns the state given
 * at construction, replacing the whole feed state.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReplaceStateReduceLambda(
    private val newState: PostsFeedState,
) : Function1<IntentContext<PostsFeedState>, PostsFeedState> {
    override fun invoke(
        reduce: IntentContext<PostsFeedState>,
    ): PostsFeedState = newState
}
