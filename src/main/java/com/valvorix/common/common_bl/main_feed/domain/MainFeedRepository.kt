/*
 * Suspend contract for one feed page by tag, page number and page size; MainFeedRepositoryImpl
 * fulfils it.
 */
package com.valvorix.common.common_bl.main_feed.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.feed.FeedData

interface MainFeedRepository {
    suspend fun getTagMainFeed(tag: String, pageNumber: Int, countOnPage: Int): OperationResult<FeedData>
}
