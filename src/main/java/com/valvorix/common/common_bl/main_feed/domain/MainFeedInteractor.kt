package com.valvorix.common.common_bl.main_feed.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.feed.FeedData

/**
 * One page of a tag's feed of news and posts.
 */
interface MainFeedInteractor {
    suspend fun loadFeed(tag: String, pageNumber: Int, countOnPage: Int): OperationResult<FeedData>
}
