package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun reduceToStateModel(
    reduceScope: SimpleContext<PostsFeedState>,
    stateModel: PostsFeedState,
): PostsFeedState {
    // Replaces the whole state; the current value in reduceScope is ignored.
    return stateModel
}
