package com.valvorix.common.common_models.domain.user

import com.valvorix.common.common_models.domain.BaseModel

/** One page of a user's posts. */
data class PostsPage(
    val posts: List<BaseModel>,
    val hasMore: Boolean,
)
