/*
 * Commits a fetched transfer list to the feed state by passing a LatestTransfersReducer to the
 * Orbit intent's reduce.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

class LatestTransfersScope(
    private val intent: Syntax<MainFeedState, *>,
    private val model: MainFeedViewModel,
) {
    /**
     * The list is passed on unchanged, so an empty list still triggers a reduce.
     */
    suspend operator fun invoke(transfers: List<CommonTransferModel>) {
        intent.reduce(LatestTransfersReducer(this.model, transfers))
    }
}
