package com.valvorix.common.common_models.domain.user

import com.valvorix.common.common_models.domain.comments.UserCommentModel

/** One page of a user's comments and whether a further page exists. */
data class UserCommentsPage(
    val items: List<UserCommentModel>,
    val hasMore: Boolean,
)
