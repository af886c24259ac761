/*
 * Turns an ad-merged page into new screen state. hasMore comes from the fetched FeedData, while
 * the item list and offset come from the ad merge.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class FeedPageReducer(
    private val model: ClubFeedMainViewModel,
    private val data: FeedData,
    private val feedItems: List<BaseModel>,
    private val offset: Int?,
) {
    /**
     * scope.state is read when Orbit runs the reduction, so the page is appended to the state
     * current at that moment.
     */
    fun reduceFeedPage(scope: IntentContext<ClubFeedMainScreenState>): ClubFeedMainScreenState =
        model.stateReducer.appendPage(scope.state, data.hasMore, feedItems, offset)
}
