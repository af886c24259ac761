/*
 * Places ads into a freshly fetched feed page. The ads manager receives the raw feed items and the
 * ad position read from the current screen state.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.Syntax

private class FetchFeedAdsAction(
    private val model: ClubFeedMainViewModel,
    private val context: Syntax<ClubFeedMainScreenState, *>,
    private val data: FeedData,
) {
    /**
     * A new default AdRequest is built on each call. LoadMainFeedAction unpacks the returned value
     * as the item list and offset pair.
     */
    suspend operator fun invoke() =
        model.adsManager.replaceAds(
            adPosition = context.state.adPosition,
            feedItems = data.feedItems,
            adRequest = AdRequest(),
        )
}
