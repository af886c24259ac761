/*
 * Handles a sent comment in this order: record analytics, insert the comment into the state, close
 * the editor, announce the new count, then scroll to the comment.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.Syntax

class SendCommentAction(
    private val model: PostViewModel,
    private val context: Syntax<ContentScreenState, PostEffect>,
) {
    suspend fun invoke(comment: CommentModel) {
        model.commentsAnalytics.onCommentSent(comment.id)
        // The state must contain the comment before the lookup further down, or indexOfFirst
        // returns -1 and no scroll happens.
        context.reduce(
            InsertCommentReducer(
                model,
                comment,
            )
        )
        context.postSideEffect(PostEffect.CloseEditor)
        // Reports the added comment for this post, together with the POST type and
        // selfNotificationsFilter.
        model.commentCountNotificator.notifyCommentAdded(
            model.postId,
            ContentType.POST,
            model.selfNotificationsFilter,
            comment,
        )
        // Pauses 250 ms, then reads context.state again, so the lookup sees any change made during
        // the pause.
        delay(250L)
        // scroll to the newly added comment if it is in the list
        context.state.data.indexOfFirst { it.id == comment.id }.takeIf { it != -1 }
            ?.let { index ->
                context.postSideEffect(PostEffect.ScrollToPosition(index))
            }
    }
}
