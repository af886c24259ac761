package com.valvorix.common.common_utils.ui.comment_count_notificator

import com.valvorix.common.common_models.domain.ContentType

/**
 * A comment was added to the content [id] of [contentType].
 */
data class CommentCountNotification(
    val id: String,
    val contentType: ContentType,
)
