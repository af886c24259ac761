package com.valvorix.common.common_models.domain.user

import com.valvorix.common.common_models.domain.comments.UserCommentModel

/** One page of the comments a user wrote. */
data class UserCommentsPage(
    val items: List<UserCommentModel>,
    val hasMore: Boolean,
)
