/*
 * Fetches a tag's popular or regular posts as feed data. Both calls take pageSize before
 * pageNumber, the reverse of the interactors' page-then-pageSize order.
 */
package com.valvorix.common.common_bl.posts.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.feed.FeedData

interface PostsRepository {
    suspend fun getTagPopularPosts(tagId: String, pageSize: Int, pageNumber: Int): OperationResult<FeedData>

    suspend fun getTagPosts(tagId: String, pageSize: Int, pageNumber: Int): OperationResult<FeedData>
}
