/*
 * Starts the user-info loading phase by setting its flag on a copy of the current state.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun reduceUserInfoLoading(
    reduceScope: IntentContext<PostsFeedState>,
): PostsFeedState {
    return reduceScope.state.copy(isUserInfoLoading = true)
}
