/*
 * Sits between a flow of feed data and a state collector. Each FeedDataModel is merged with the
 * current Orbit state by the view model's reducer, and the result is passed to the downstream
 * collector.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/** Builds a screen state from each feed data model and passes it downstream. */
class ReloadDataMappedCollector(
    private val downstream: FlowCollector<PostsFeedState>,
    private val viewModel: PostsFeedViewModel,
    private val syntax: Syntax<PostsFeedState, ScreenEffect>,
) : FlowCollector<FeedDataModel> {

    /**
     * syntax.state is read again on each emission, so each model builds on the state as it is at
     * that moment rather than on a snapshot.
     */
    override suspend fun emit(value: FeedDataModel) = downstream.emit(
        viewModel.stateReducer.buildFeedState(
            previousState = syntax.state,
            dataModel = value
        )
    )
}
