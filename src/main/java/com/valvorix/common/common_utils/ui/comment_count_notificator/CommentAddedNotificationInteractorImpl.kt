/*
 * Added comments are emitted into one shared flow, and each observer gets a view of it filtered by
 * content type and, optionally, content id.
 */
package com.valvorix.common.common_utils.ui.comment_count_notificator

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext

class CommentAddedNotificationInteractorImpl(
    private val dispatcherProvider: CoroutineDispatchers
) : CommentCountNotificator {

    /**
     * No replay: only collectors present when a comment is added hear of it.
     */
    private val addedComments = MutableSharedFlow<CommentCountNotification>()

    override suspend fun notifyCommentAdded(contentId: String, contentType: ContentType) {
        // With no replay and no buffer, emit suspends until every current collector has taken the
        // value; with no collectors it returns at once.
        withContext(dispatcherProvider.ioDispatcher()) {
            addedComments.emit(CommentCountNotification(contentId, contentType))
        }
    }

    override fun observeCommentAdded(contentId: String?, contentType: ContentType): Flow<CommentCountNotification> =
        addedComments.filter { (id, type) -> (contentId == null || id == contentId) && type == contentType }
}
