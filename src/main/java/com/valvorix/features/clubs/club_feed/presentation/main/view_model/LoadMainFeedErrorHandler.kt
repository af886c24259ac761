/*
 * Handles a failed main feed load by reducing the state with FeedStartedReducer's
 * reduceFeedStarted, where the other error handlers here post a side effect instead.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadMainFeedErrorHandler(
    private val intent: Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>,
    private val viewModel: ClubFeedMainViewModel,
) {
    suspend operator fun invoke(throwable: Throwable) {
        intent.reduce(FeedStartedReducer(viewModel)::reduceFeedStarted)
    }
}
