/*
 * Failure callback for deleting a user post.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class MainFeedSportsViewModelOnDeleteUserPostClickError(
    private val intentContext: Syntax<FeedState, MainFeedEffect>,
) : suspend (Throwable) -> Unit {
    /**
     * The Throwable's type and message are ignored, and MainFeedEffect.Open is posted through the
     * intent context captured at construction.
     */
    override suspend fun invoke(e: Throwable) {
        intentContext.postSideEffect(MainFeedEffect.Open)
    }
}
