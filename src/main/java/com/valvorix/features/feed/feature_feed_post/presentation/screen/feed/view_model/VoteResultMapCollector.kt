/*
 * Applies each vote event to the feed through the view model's state reducer and hands the
 * resulting state downstream.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feature_vote_core.domain.VoteEvent
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/** Maps each vote event to the feed state with the updated rating. */
class VoteResultMapCollector(
    private val downstream: FlowCollector<PostsFeedState>,
    private val model: PostsFeedViewModel,
    private val intent: Syntax<PostsFeedState, *>,
) : FlowCollector<VoteEvent> {
    override suspend fun emit(value: VoteEvent) {
        // The state is read from the intent at each event, so every vote is reduced against the
        // feed as it is at that moment. The event is always wrapped as a success.
        val newState = model.stateReducer.reduceVote(
            intent.state,
            OperationResult.Success(
                value.voteRatingModel,
            ),
            value.contentId,
        )
        // Suspends until the downstream collector has handled the new state.
        downstream.emit(newState)
    }
}
