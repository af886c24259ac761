/*
 * Fetches transfers for the first tournament in a list, then hands the result to
 * TransfersByTournamentScope, which commits it to the feed state along with the whole tournament
 * list.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import org.orbitmvi.orbit.syntax.Syntax
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState

internal class TransfersByTournamentLoader(
    private val model: MainFeedViewModel,
    private val intent: Syntax<MainFeedState, *>,
) {
    suspend operator fun invoke(tournaments: List<TournamentIncludeTransferWindowsModel>) {
        // Transfers are fetched for the first tournament only
        val tournamentsWithTransferWindows: TournamentIncludeTransferWindowsModel? = tournaments.firstOrNull()
        // An empty list returns before any fetch, so the state is left untouched.
        if (tournamentsWithTransferWindows == null) return

        val result = this.model.transfersInteractor.fetchTransfers(tournamentsWithTransferWindows.id, tournamentsWithTransferWindows.transferWindows)

        // The scope is given every tournament, not just the first, so the reducer pairs the full
        // list with transfers for one tournament.
        result.onSuccessSuspend(TransfersByTournamentScope(this.intent, this.model, tournaments)::invoke)
    }
}
