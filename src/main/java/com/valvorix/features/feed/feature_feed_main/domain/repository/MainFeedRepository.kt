package com.valvorix.features.feed.feature_feed_main.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.core.core_network.models.feed.FeedData

interface MainFeedRepository {
    /** One page (1-based) of the main feed of a sport; the all-sports entry gives the posts of every sport. */
    suspend fun loadFeed(sport: SportModel, page: Int, pageSize: Int): OperationResult<FeedData>
}
