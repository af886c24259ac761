/*
 * Finishes one fetched feed page. It merges ads into the FeedData, then applies either the merged
 * page or, if the merge fails, the page without ads. Both paths share the same context, model and
 * data.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.runWithResult
import org.orbitmvi.orbit.syntax.Syntax

private class LoadMainFeedAction(
    private val model: ClubFeedMainViewModel,
    private val context: Syntax<ClubFeedMainScreenState, *>,
) {
    suspend fun processFeed(data: FeedData) {
        // Wrapped in runWithResult so a failed ad merge lands in onErrorSuspend below.
        val result = runWithResult(1000L) { FetchFeedAdsAction(model, context, data).invoke() }
        // The success value is the result of replaceAds, handed on as the item list and offset
        // pair.
        result.onSuccessSuspend { pair ->
            FeedPageAction(context, model, data).invoke(pair)
        }.onErrorSuspend { e -> HandleFeedErrorAction(context, model, data).handleFeedError(e) }
    }
}
