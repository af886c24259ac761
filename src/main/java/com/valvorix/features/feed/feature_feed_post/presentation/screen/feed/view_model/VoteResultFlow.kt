/*
 * Turns vote events into feed states. Each collect subscribes to the upstream through a
 * VoteResultMapCollector, which computes a state per event and forwards it to the given collector.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feature_vote_core.domain.VoteEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * The flow is cold: nothing runs until it is collected, and every collection subscribes to the
 * upstream again.
 */
class VoteResultFlow(
    private val upstream: Flow<VoteEvent>,
    private val model: PostsFeedViewModel,
    private val intent: Syntax<PostsFeedState, *>,
) : Flow<PostsFeedState> {
    override suspend fun collect(
        collector: FlowCollector<PostsFeedState>,
    ) {
        // Upstream errors and cancellation propagate out of this call unchanged.
        upstream.collect(
            VoteResultMapCollector(
                collector,
                model,
                intent,
            ),
        )
    }
}
