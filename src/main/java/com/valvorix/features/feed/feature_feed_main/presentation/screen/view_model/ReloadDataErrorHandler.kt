/*
 * Handles a reload failure by logging the throwable, then emitting on the given collector the
 * state that the reducer's onError derives from the current intent state.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ReloadDataErrorHandler(
    private val viewModel: MainFeedSportsViewModel,
    private val intent: Syntax<FeedState, *>
) {
    suspend operator fun invoke(collector: FlowCollector<FeedState>, it: Throwable) {
        Logger.logError(it)
        val newState = viewModel.mainFeedStateReducer.onError(intent.state)
        collector.emit(newState)
    }
}
