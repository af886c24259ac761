package com.valvorix.common.common_models.domain.comments

/** What a user's comment was written under. */
enum class UserCommentParentObjectContentType {
    NEWS,
    POST
}
