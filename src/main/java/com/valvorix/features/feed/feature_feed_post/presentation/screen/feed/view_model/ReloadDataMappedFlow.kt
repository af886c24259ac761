/*
 * Exposes a flow of FeedDataModel as a cold flow of PostsFeedState. Each collect call collects the
 * upstream flow and routes every item through a ReloadDataMappedCollector, which maps it with the
 * view model's reducer.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/** Maps the loaded feed data into screen states. */
class ReloadDataMappedFlow(
    private val upstream: Flow<FeedDataModel>,
    private val viewModel: PostsFeedViewModel,
    private val syntax: Syntax<PostsFeedState, ScreenEffect>,
) : Flow<PostsFeedState> {

    override suspend fun collect(collector: FlowCollector<PostsFeedState>) {
        // A new mapping collector is created for each collect call, so separate collectors never
        // share one.
        upstream.collect(
            ReloadDataMappedCollector(collector, viewModel, syntax)
        )
    }
}
