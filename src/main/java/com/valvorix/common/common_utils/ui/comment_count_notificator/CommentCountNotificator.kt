package com.valvorix.common.common_utils.ui.comment_count_notificator

import com.valvorix.common.common_models.domain.ContentType
import kotlinx.coroutines.flow.Flow

/**
 * Tells the screens showing a content's comment count that a comment was added to it.
 */
interface CommentCountNotificator {

    suspend fun notifyCommentAdded(contentId: String, contentType: ContentType)

    fun observeCommentAdded(contentId: String, contentType: ContentType): Flow<Unit>
}
