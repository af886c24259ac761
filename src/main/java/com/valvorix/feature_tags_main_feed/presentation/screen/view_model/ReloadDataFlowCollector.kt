/*
 * Collects a flow of complete MainFeedState values and reduces the intent's state to each one
 * through ReloadDataNewStateReducer. Each emission replaces the whole state, so the latest emitted
 * value is what remains.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.ReportScreenEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class ReloadDataFlowCollector(
    private val intent: Syntax<MainFeedState, ReportScreenEffect>,
) : FlowCollector<MainFeedState> {
    override suspend fun emit(value: MainFeedState) {
        intent.reduce(ReloadDataNewStateReducer(value))
    }
}
