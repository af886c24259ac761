/*
 * Fetches transfers for one tournament's transfer windows through the view model's interactor and
 * hands a successful result to LatestTransfersScope, which writes them into the feed state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.Syntax

class LatestTransfersLoader(
    private val model: MainFeedViewModel,
    private val tournamentId: String,
    private val transferWindows: List<TransferWindowModel>,
    private val intent: Syntax<MainFeedState, *>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = this.model.transfersInteractor.fetchTransfers(this.tournamentId, this.transferWindows)
        // The bound reference builds a new scope for each call, capturing this loader's intent and
        // model.
        result.onSuccessSuspend(LatestTransfersScope(this.intent, this.model)::invoke)
    }
}
