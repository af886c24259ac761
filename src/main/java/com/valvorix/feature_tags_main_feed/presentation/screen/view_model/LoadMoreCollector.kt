/*
 * Commits each state produced during load-more through the Orbit intent, posting ReportSubmitting
 * first whenever that state carries report data.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.ReportScreenEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadMoreCollector(
    private val intent: Syntax<MainFeedState, ReportScreenEffect>,
) : FlowCollector<MainFeedState> {
    override suspend fun emit(value: MainFeedState) {
        emitState(value)
    }

    // Posts the side effect for pending report data, then applies the state with that data cleared.
    private suspend fun emitState(stateModel: MainFeedState) {
        // The effect is posted before the reduce, so it goes out while the committed state has not
        // yet changed.
        if (stateModel.reportData != null) intent.postSideEffect(ReportScreenEffect.ReportSubmitting)
        intent.reduce {
            // Dropping reportData means the stored state never keeps it, so the effect fires only
            // for states that arrive carrying it.
            stateModel.copy(reportData = null)
        }
    }
}
