/*
 * Handles a failed reload. It logs the throwable, builds a placeholder state from the current
 * Orbit state with the view model's reducer, and emits that state to the collector in place of
 * feed data.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/** Logs a reload failure and emits the placeholder state. */
internal class ReloadDataErrorAction(
    private val viewModel: PostsFeedViewModel,
    private val syntax: Syntax<PostsFeedState, ScreenEffect>,
) {

    suspend operator fun invoke(
        collector: FlowCollector<PostsFeedState>,
        throwable: Throwable,
    ) {
        // Logging comes first, so the failure is recorded even if building the placeholder state
        // throws.
        Logger.instance.logError(throwable)
        val state = viewModel.stateReducer.showPlaceholder(syntax.state)
        collector.emit(state)
    }
}
