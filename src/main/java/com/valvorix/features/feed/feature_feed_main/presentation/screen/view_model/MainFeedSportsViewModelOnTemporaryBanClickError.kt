/*
 * Failure callback for the temporary-ban action.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class MainFeedSportsViewModelOnTemporaryBanClickError(
    private val intentContext: Syntax<FeedState, MainFeedEffect>,
) : suspend (Throwable) -> Unit {
    /**
     * The Throwable is discarded, and the same MainFeedEffect.Open side effect is posted through
     * the intent context given at construction.
     */
    override suspend fun invoke(e: Throwable) {
        intentContext.postSideEffect(MainFeedEffect.Open)
    }
}
