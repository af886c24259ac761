/*
 * Builds the screen state for a failed ad merge by appending the feed's own items as a page, with
 * no ads and a null offset.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class FeedErrorReducer(
    private val model: ClubFeedMainViewModel,
    private val data: FeedData,
) {
    /**
     * filterIsInstance drops any feed item that is not a BaseModel; null stands where the ad path
     * passes its offset.
     */
    fun reduceFeedError(scope: IntentContext<ClubFeedMainScreenState>): ClubFeedMainScreenState =
        model.stateReducer.appendPage(scope.state, data.hasMore, data.feedItems.filterIsInstance<BaseModel>(), null)
}
