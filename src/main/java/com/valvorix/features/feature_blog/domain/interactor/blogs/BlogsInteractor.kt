/*
 * Declares one call that returns a Flow of BlogResponseModel for a blog id, with an optional name
 * and founder name.
 */
package com.valvorix.features.feature_blog.domain.interactor.blogs

import com.valvorix.common.common_models.domain.content_subscriptions.BlogResponseModel
import kotlinx.coroutines.flow.Flow

interface BlogsInteractor {
    fun loadPosts(
        blogId: String,
        blogName: String?,
        blogFounderName: String?,
        reload: Boolean
    ): Flow<BlogResponseModel>
}
