/*
 * Turns each FeedResult into a MainFeedState through the view model's reducer and hands that state
 * to the wrapped collector.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.FeedResult
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadMoreMapCollector(
    private val collector: FlowCollector<MainFeedState>,
    private val model: MainFeedViewModel,
    private val intent: Syntax<MainFeedState, *>,
) : FlowCollector<FeedResult> {
    override suspend fun emit(value: FeedResult) {
        // intent.state is read on every emission, so each result is reduced against the latest
        // committed state.
        collector.emit(model.getStateReducer().reduceFeed(intent.state, value))
    }
}
