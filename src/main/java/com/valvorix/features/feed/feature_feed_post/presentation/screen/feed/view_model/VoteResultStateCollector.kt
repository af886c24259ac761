/*
 * Acts as the final sink for vote-driven states: each incoming state is committed to the Orbit
 * container through reduce.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class VoteResultStateCollector(
    private val intent: Syntax<PostsFeedState, *>,
) : FlowCollector<PostsFeedState> {
    override suspend fun emit(value: PostsFeedState) {
        // The replacement discards whatever the state is at reduce time, so any change made after
        // value was computed is overwritten.
        intent.reduce(
            ReplaceStateReduceLambda(
                value,
            ),
        )
    }
}
