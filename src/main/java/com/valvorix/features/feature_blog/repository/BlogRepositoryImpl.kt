/*
 * Loads blog details and a blog's post feed from two network sources, logs any failure through
 * Logger, and hands the OperationResult back unchanged. Callers still branch on success or failure
 * themselves; this class neither throws nor converts errors.
 */
package com.valvorix.features.feature_blog.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.source.BlogsNetworkSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.features.feature_blog.domain.repository.BlogRepository

/**
 * Implementation of [BlogRepository].
 *
 * @param networkSource source for loading blog info.
 * @param postsNetworkSource source for loading posts.
 */
class BlogRepositoryImpl(
    private val networkSource: BlogsNetworkSource,
    private val postsNetworkSource: PostsFeedNetworkSource,
) : BlogRepository {

    override suspend fun loadBlogInfo(blogId: String): OperationResult<BlogInfoModel> {
        val result = networkSource.getBlogInfo(blogId = blogId)
        if (result is OperationResult.Failure) {
            Logger.logError(result.exception)
        }

        return result
    }

    override suspend fun loadPosts(
        userId: String,
        blogId: String,
        offset: Int,
        limit: Int,
        sortOrder: String,
    ): OperationResult<FeedData> {
        // Arguments are positional and in a different order than this method's parameters, with a
        // fixed true in fourth place and userId last, so the order must track the source's
        // signature.
        val result = postsNetworkSource.getPosts(
            blogId,
            offset,
            limit,
            true,
            sortOrder,
            userId,
        )
        // Logging is only a side effect; the same Failure instance is returned below.
        if (result is OperationResult.Failure) {
            Logger.logError(result.exception)
        }

        return result
    }
}
