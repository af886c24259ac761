/*
 * Contract that loads one page of a tag's posts, by page number and size, as feed data.
 */
package com.valvorix.common.common_bl.posts.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.feed.FeedData

interface GetTagPostsInteractor {
    suspend fun getTagPosts(tag: String, page: Int, pageSize: Int): OperationResult<FeedData>
}
