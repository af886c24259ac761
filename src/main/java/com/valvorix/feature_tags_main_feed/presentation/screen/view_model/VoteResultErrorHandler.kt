/*
 * Handles a failure in the vote result flow by logging it and then emitting the unchanged current
 * state, so the collector still receives a state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

// Logs the failure and falls back to the current state
internal class VoteResultErrorHandler(
    private val context: Syntax<MainFeedState, *>,
) {
    suspend operator fun invoke(collector: FlowCollector<MainFeedState>, throwable: Throwable) {
        // Logging comes first, so the error is recorded even if the emit below fails.
        Logger.logError(throwable)
        collector.emit(context.state)
    }
}
