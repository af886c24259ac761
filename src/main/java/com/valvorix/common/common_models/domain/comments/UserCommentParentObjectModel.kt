package com.valvorix.common.common_models.domain.comments

/** The news item or post a user's comment was written under. */
data class UserCommentParentObjectModel(
    val id: String,
    val name: String,
    val type: UserCommentParentObjectContentType,
)
