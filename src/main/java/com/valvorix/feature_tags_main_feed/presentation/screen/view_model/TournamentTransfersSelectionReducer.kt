/*
 * Orbit reducer that records which tournament is selected in the transfers section. It calls
 * stateReducer.selectTournamentInTransfers with the current state and id.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal class TournamentTransfersSelectionReducer(
    private val viewModel: MainFeedViewModel,
    private val id: String,
) : (IntentContext<MainFeedState>) -> MainFeedState {
    override operator fun invoke(scope: IntentContext<MainFeedState>): MainFeedState =
        (viewModel.stateReducer.selectTournamentInTransfers(scope.state, id))
}
