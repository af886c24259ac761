package com.valvorix.features.content.feature_content_post.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.PostsWithComments

interface PostRepository {
    /** The post [id] in [langCode] with its first comments, as seen by the signed-in user. */
    suspend fun loadPost(
        id: String,
        langCode: String?,
    ): OperationResult<PostsWithComments>
}
