/*
 * Adapts a stream of vote events into screen states: the post reducer folds each event's rating
 * into the footer of the current Orbit state, and the result goes to the downstream collector.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.feature_vote_core.domain.VoteEvent
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class VoteEventMapper(
    private val downstream: FlowCollector<ContentScreenState>,
    private val model: PostViewModel,
    private val context: Syntax<ContentScreenState, PostEffect>,
) : FlowCollector<VoteEvent> {
    override suspend fun emit(value: VoteEvent) {
        // context.state is read on every event, so each update builds on the latest state and not
        // on one captured at construction.
        val voteResultFooter =
            model.postStateReducer.updateFooterRating(
                oldState = context.state,
                rating = value.voteRatingModel,
            )
        downstream.emit(voteResultFooter)
    }
}
