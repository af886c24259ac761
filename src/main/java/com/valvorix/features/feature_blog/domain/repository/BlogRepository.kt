/*
 * Declares suspend loads of a blog's info and of its posts, each returned as an OperationResult.
 */
package com.valvorix.features.feature_blog.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.core.core_network.models.feed.FeedData

interface BlogRepository {
    suspend fun loadBlogInfo(blogId: String): OperationResult<BlogInfoModel>

    /**
     * Takes a user id as well as a blog id, plus offset, limit and a sort order string.
     */
    suspend fun loadPosts(
        userId: String,
        blogId: String,
        offset: Int,
        limit: Int,
        sortOrder: String,
    ): OperationResult<FeedData>
}
