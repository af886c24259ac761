/*
 * Per-value step of MappedStateFlow that turns each FeedDataModel into a PostsFeedState and
 * forwards it downstream.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class MappedStateCollector(
    private val downstream: FlowCollector<PostsFeedState>,
    private val viewModel: PostsFeedViewModel,
    private val context: Syntax<PostsFeedState, ScreenEffect>,
) : FlowCollector<FeedDataModel> {
    override suspend fun emit(value: FeedDataModel) {
        // The new state is built on context.state as read at each emission, not on a snapshot
        // taken when collection began. Nothing here writes it back; only the downstream collector
        // decides what happens to it.
        val newState = viewModel.stateReducer.applyFeedData(context.state, value)
        downstream.emit(newState)
    }
}
