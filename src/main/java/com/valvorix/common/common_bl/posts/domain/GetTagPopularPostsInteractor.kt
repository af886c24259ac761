/*
 * Contract that loads one page of a tag's popular posts as an OperationResult of feed data.
 */
package com.valvorix.common.common_bl.posts.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.feed.FeedData

interface GetTagPopularPostsInteractor {
    suspend fun getTagPopularPosts(tag: String, page: Int, pageSize: Int): OperationResult<FeedData>
}
