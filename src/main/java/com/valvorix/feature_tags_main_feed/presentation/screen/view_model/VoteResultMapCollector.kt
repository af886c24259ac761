/*
 * Turns vote events into feed states for a downstream collector, passing each vote's rating to the
 * view model's state reducer as a successful result keyed by the content id.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import com.valvorix.features.feature_vote_core.domain.VoteEvent
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

// Maps each vote event to a state with the applied vote result
internal class VoteResultMapCollector(
    private val downstream: FlowCollector<MainFeedState>,
    private val model: MainFeedViewModel,
    private val context: Syntax<MainFeedState, *>,
) : FlowCollector<VoteEvent> {
    override suspend fun emit(value: VoteEvent) {
        // Every event is wrapped as Success, so this step never hands a failed result to the
        // reducer; the state is read fresh from the context on each event.
        downstream.emit(
            model.stateReducer
                .updateVoteResult(
                    state = context.state,
                    voteResultData = OperationResult.Success(value.voteRatingModel),
                    actionId = value.contentId,
                ),
        )
    }
}
