/*
 * Handles a failed reaction request by posting the ShowRetry effect. The throwable is ignored, so
 * every kind of failure gets the same retry prompt, and the state stays as it was.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class ReactionErrorHandler(
    private val context: Syntax<PostsFeedState, ScreenEffect>,
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") e: Throwable) {
        context.postSideEffect(ScreenEffect.ShowRetry)
    }
}
