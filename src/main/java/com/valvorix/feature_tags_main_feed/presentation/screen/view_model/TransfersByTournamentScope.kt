/*
 * Connects the transfer fetch to the state by keeping the loader's tournament list and pairing it
 * with the transfers in a TransfersByTournamentReducer, which goes to the intent's reduce.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

internal class TransfersByTournamentScope(
    private val intent: Syntax<MainFeedState, *>,
    private val model: MainFeedViewModel,
    private val tournaments: List<TournamentIncludeTransferWindowsModel>,
) {
    /**
     * A new reducer is built on each call, so each delivered transfer list causes one reduce.
     */
    suspend operator fun invoke(transfers: List<CommonTransferModel>) {
        intent.reduce(TransfersByTournamentReducer(this.model, this.tournaments, transfers))
    }
}
