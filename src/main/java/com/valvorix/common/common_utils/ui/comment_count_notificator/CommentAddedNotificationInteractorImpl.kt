package com.valvorix.common.common_utils.ui.comment_count_notificator

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class CommentAddedNotificationInteractorImpl(
    private val dispatcherProvider: CoroutineDispatchers
) : CommentCountNotificator {

    /**
     * No replay: only collectors present when a comment is added hear of it.
     */
    private val addedComments = MutableSharedFlow<Pair<String, ContentType>>()

    override suspend fun notifyCommentAdded(contentId: String, contentType: ContentType) {
        withContext(dispatcherProvider.ioDispatcher()) {
            addedComments.emit(contentId to contentType)
        }
    }

    override fun observeCommentAdded(contentId: String, contentType: ContentType): Flow<Unit> =
        addedComments
            .filter { (id, type) -> id == contentId && type == contentType }
            .map { }
}
