/*
 * Completes a comment send on the news screen. It tracks the send, inserts the comment into state,
 * posts ClickBack, notifies the comment count for this news item, then scrolls to the comment
 * after a pause. The Orbit syntax is fixed at construction, so each instance serves one intent.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.Syntax

internal class SendCommentAction(
    private val model: NewsViewModel,
    private val intent: Syntax<ContentScreenState, NewsScreenEvent>
) {
    suspend operator fun invoke(comment: CommentModel) {
        model.commentsAnalyticsInteractor.trackCommentSent(commentId = comment.id)
        // The insert must come before the lookup below, because the scroll position is found by
        // searching the updated data list for this comment's id.
        intent.reduce {
            model.contentStateReducer.insertComment(comment, state)
        }
        intent.postSideEffect(NewsScreenEvent.ClickBack)
        model.commentCountNotificationInteractor.notifyCommentCount(
            contentId = model.newsId,
            contentType = ContentType.NEWS,
            selfNotificationFilter = model.selfNotificationsFilter,
            comment = comment,
        )
        // Waits 250 ms after the insert and the notification before reading state again for the
        // scroll position.
        delay(timeMillis = 250)
        val position = intent.state.data.indexOfFirst {
            it.id == comment.id
        }
        // indexOfFirst gives -1 when no item has the comment's id, for example if the state was
        // replaced during the delay. In that case no scroll is posted.
        if (position != -1) {
            intent.postSideEffect(NewsScreenEvent.ScrollToPosition(position))
        }
    }
}
