/*
 * One comment written by a user, with separate like and dislike counts, an optional parent comment
 * and the object it belongs to.
 */
package com.valvorix.common.common_models.domain.comments

data class UserCommentModel(
    val id: String,
    val userName: String,
    val userId: String,
    val avatar: String,
    val comment: String,
    val dateTime: Long,
    val deleted: Boolean,
    val dislikesCount: Int,
    val likesCount: Int,
    val parentComment: UserCommentParentCommentModel?,
    val parentObject: CommentParentObject,
)
