/*
 * A cold flow that maps feed data into screen states. Nothing runs until collect() is called, and
 * each collection subscribes to the upstream again. Every upstream value passes through a
 * MappedStateCollector, which builds the state with the view model's reducer and emits it to the
 * caller's collector.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class MappedStateFlow(
    private val upstream: Flow<FeedDataModel>,
    private val viewModel: PostsFeedViewModel,
    private val context: Syntax<PostsFeedState, ScreenEffect>,
) : Flow<PostsFeedState> {
    override suspend fun collect(collector: FlowCollector<PostsFeedState>) {
        upstream.collect(MappedStateCollector(collector, viewModel, context))
    }
}
