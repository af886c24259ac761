/*
 * Orbit reducer that passes the current state, the tournament list and the fetched transfers to
 * the view model's stateReducer to build the next MainFeedState.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal class TransfersByTournamentReducer(
    private val model: MainFeedViewModel,
    private val tournaments: List<TournamentIncludeTransferWindowsModel>,
    private val transfers: List<CommonTransferModel>,
) : (IntentContext<MainFeedState>) -> MainFeedState {
    /**
     * When built by TransfersByTournamentLoader, transfers cover only the first tournament while
     * tournaments holds the whole list.
     */
    override fun invoke(scope: IntentContext<MainFeedState>): MainFeedState =
        this.model.stateReducer.withTransfersByTournament(scope.state, this.tournaments, this.transfers)
}
