package com.valvorix.common.common_utils.ui.comment_count_notificator

import com.valvorix.common.common_models.domain.ContentType
import kotlinx.coroutines.flow.Flow

/**
 * Tells the screens showing a content's comment count that a comment was added to it.
 */
interface CommentCountNotificator {

    suspend fun notifyCommentAdded(contentId: String, contentType: ContentType)

    /**
     * The comments added to contents of [contentType]; with a [contentId], to that content only.
     */
    fun observeCommentAdded(contentId: String? = null, contentType: ContentType): Flow<CommentCountNotification>
}
