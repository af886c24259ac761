/*
 * Exposes a Flow of FeedResult as a Flow of MainFeedState by mapping each result with the view
 * model's reducer.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.FeedResult
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadMoreMapFlow(
    private val upstream: Flow<FeedResult>,
    private val model: MainFeedViewModel,
    private val intent: Syntax<MainFeedState, *>,
) : Flow<MainFeedState> {
    override suspend fun collect(collector: FlowCollector<MainFeedState>) {
        // Every collect call collects upstream again, wrapping this collector in a new
        // LoadMoreMapCollector that shares the same model and intent.
        upstream.collect(LoadMoreMapCollector(collector, model, intent))
    }
}
