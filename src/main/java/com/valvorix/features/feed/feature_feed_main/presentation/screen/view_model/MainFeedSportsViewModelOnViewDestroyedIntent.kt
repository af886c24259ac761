/*
 * Intent for view destruction. Inside reduce, the receiver is the IntentContext, which is passed
 * as this to MainFeedSportsViewModelOnViewDestroyedReducer so that isRatingTitleVisible becomes
 * false.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class MainFeedSportsViewModelOnViewDestroyedIntent :
    suspend (Syntax<FeedState, MainFeedEffect>) -> Unit {
    override suspend fun invoke(intentContext: Syntax<FeedState, MainFeedEffect>) {
        intentContext.reduce { MainFeedSportsViewModelOnViewDestroyedReducer.invoke(this) }
    }
}
