/*
 * Sends the load-more start state, built by the reducer from the intent's current state, to the
 * collector, which decides how to apply it.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun MainFeedViewModel.emitLoadMoreState(
    collector: FlowCollector<MainFeedState>,
    intent: Syntax<MainFeedState, *>,
) {
    collector.emit(getStateReducer().startLoadMore(intent.state))
}
