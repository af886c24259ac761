/*
 * Minimal view of a parent comment: its text, deleted flag and author's name.
 */
package com.valvorix.common.common_models.domain.comments

data class UserCommentParentCommentModel(
    val text: String,
    val deleted: Boolean,
    val userName: String,
)
