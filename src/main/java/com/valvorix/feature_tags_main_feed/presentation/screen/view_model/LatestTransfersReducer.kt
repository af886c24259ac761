/*
 * Orbit reducer that builds the next MainFeedState by passing the current state and the captured
 * transfers to the view model's stateReducer.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.IntentContext

class LatestTransfersReducer(
    private val model: MainFeedViewModel,
    private val transfers: List<CommonTransferModel>,
) : (IntentContext<MainFeedState>) -> MainFeedState {
    /**
     * Orbit supplies scope.state when it runs the reducer, so the transfers are merged into the
     * state current at that moment.
     */
    override fun invoke(scope: IntentContext<MainFeedState>): MainFeedState =
        this.model.stateReducer.withLatestTransfers(scope.state, this.transfers)
}
