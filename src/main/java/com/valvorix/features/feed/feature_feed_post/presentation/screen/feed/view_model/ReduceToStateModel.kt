/*
 * Swaps the feed state for a fully built model in one step.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun reduceToStateModel(
    reduceScope: IntentContext<PostsFeedState>,
    stateModel: PostsFeedState,
): PostsFeedState {
    // Returned unchanged, so every field, including loading flags, comes from stateModel.
    return stateModel
}
