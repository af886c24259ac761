/*
 * Applies one ad-merged feed page to the screen state by wrapping the items and offset in a
 * FeedPageReducer and passing its method to Orbit's reduce.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.Syntax

private class FeedPageAction(
    private val context: Syntax<ClubFeedMainScreenState, *>,
    private val model: ClubFeedMainViewModel,
    private val data: FeedData,
) {
    suspend operator fun invoke(pair: Pair<List<BaseModel>, Int?>) {
        val (feedItems, offset) = pair
        // From data, only hasMore is used; the items come from the pair, not from data.feedItems.
        context.reduce(FeedPageReducer(model, data, feedItems, offset)::reduceFeedPage)
    }
}
