package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.BaseModel

/**
 * The row offering to subscribe to the post's blog [blogId].
 */
data class PostSubscribeModel(val blogId: String) : BaseModel(blogId)
