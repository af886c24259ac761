/*
 * Handles a tournament tap in the transfers-by-tournament section. It first records the selection
 * through TournamentTransfersSelectionReducer, then looks up that tournament's transfers in the
 * state and passes them to viewModel.applyTeaserMatches.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.ReportScreenEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

internal class TournamentInTransfersByTournamentsClickIntent(
    private val id: String,
    private val viewModel: MainFeedViewModel,
) {
    suspend operator fun invoke(ctx: Syntax<MainFeedState, ReportScreenEffect>) {
        ctx.reduce(TournamentTransfersSelectionReducer(viewModel, id))
        // The state is read after the reduce. An id with no entry in transfersByTournamentId gives
        // an empty list, and that empty list is still passed on.
        val list =
            ctx.state.transfersByTournaments.transfersByTournamentId.get(id)?.transfers ?: emptyList()
        viewModel.applyTeaserMatches(id, list)
    }
}
