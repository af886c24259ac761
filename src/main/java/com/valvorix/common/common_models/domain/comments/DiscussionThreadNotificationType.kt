/*
 * Discussion notification kinds: a comment on a post, or a reply to a comment.
 */
package com.valvorix.common.common_models.domain.comments

enum class DiscussionThreadNotificationType {
    POST_COMMENT,
    COMMENT_REPLY
}
