package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.feed.FeedData

/**
 * Pages of posts. Page numbers start at 1; userId marks the signed-in user's own posts.
 */
interface PostsFeedNetworkSource {
    /**
     * Posts of one blog, or of every blog when blogId is empty; onlyPublished leaves drafts out.
     */
    suspend fun getPosts(
        blogId: String,
        pageNumber: Int,
        pageSize: Int,
        onlyPublished: Boolean,
        language: String,
        userId: String,
    ): OperationResult<FeedData>

    suspend fun getTagPosts(tagId: String, language: String, pageSize: Int, pageNumber: Int, userId: String): FeedData

    suspend fun getTagPopularPosts(tagId: String, language: String, pageSize: Int, pageNumber: Int, userId: String): FeedData

    suspend fun getPostsFeed(
        language: String,
        pageSize: Int,
        pageNumber: Int,
        sportIds: List<String>,
        userId: String,
    ): FeedData

    suspend fun getPopularPosts(
        language: String,
        pageSize: Int,
        pageNumber: Int,
        sportId: String?,
        userId: String,
    ): FeedData

    suspend fun getEditorialPosts(language: String, pageSize: Int, pageNumber: Int, userId: String): FeedData
}
