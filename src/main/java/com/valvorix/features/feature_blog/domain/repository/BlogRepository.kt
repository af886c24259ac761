package com.valvorix.features.feature_blog.domain.repository

import com.valvorix.common.common_models.domain.OperationResult

interface BlogRepository {
    suspend fun loadBlogInfo(blogId: String): OperationResult<BlogDTO>

    suspend fun loadPosts(
        userId: String,
        blogId: String,
        offset: Int,
        limit: Int,
        sortOrder: String,
    ): OperationResult<PostsPageDTO>
}
