/*
 * Data for a post header: comment count and share url, with postId passed up as its base id.
 */
package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.BaseModel

data class PostHeaderModel(
    val postId: String,
    val commentsCount: Int,
    val url: String
) : BaseModel(postId)
