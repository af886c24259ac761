/*
 * Applies a vote to the feed state: inside an Orbit reduce block it passes the current scope to
 * MainFeedViewModelAddReactionsVoteReducer. That reducer is built from the view model and the
 * vote, and the state it returns replaces the current one.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.feature_tags_main_feed.presentation.screen.ReportScreenEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

internal class AddReactionsVoteHandler(
    private val context: Syntax<MainFeedState, ReportScreenEffect>,
    private val model: MainFeedViewModel,
) {
    suspend fun invokeWithVote(vote: VoteData) = context.reduce {
        with(model) {
            MainFeedViewModelAddReactionsVoteReducer(model, vote).reduceState(this@reduce)
        }
    }
}
