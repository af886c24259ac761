/*
 * Groups a discussion's parent content, its initial comment and its thread notification type.
 */
package com.valvorix.common.common_models.domain.comments

data class DiscussionMainInfoData(
    val parentContent: CommentThreadParent,
    val initialComment: ParentCommentModel,
    val threadNotificationType: DiscussionThreadNotificationType,
)
