/*
 * Adapts stateReducer.startFeedLoading to Orbit's reduce signature, so the feed-loading state can
 * be applied to the current state from inside an intent.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class FeedStartedReducer(
    private val model: ClubFeedMainViewModel,
) {
    fun reduceFeedStarted(scope: IntentContext<ClubFeedMainScreenState>): ClubFeedMainScreenState =
        model.stateReducer.startFeedLoading(scope.state)
}
