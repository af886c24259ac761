/*
 * Failure callback for adding reactions to content, built around one intent context.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class MainFeedSportsViewModelOnAddReactionsToContentClickError(
    private val intentContext: Syntax<FeedState, MainFeedEffect>,
) : suspend (Throwable) -> Unit {
    /**
     * The Throwable is never read, so every kind of failure leads to the same MainFeedEffect.Open
     * side effect on the captured intent context.
     */
    override suspend fun invoke(e: Throwable) {
        intentContext.postSideEffect(MainFeedEffect.Open)
    }
}
