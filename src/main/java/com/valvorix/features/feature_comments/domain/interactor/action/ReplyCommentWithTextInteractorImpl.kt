/*
 * Implements ReplyCommentWithTextInteractor by forwarding the ids and content type to
 * CommentRepository.editComment and returning its result.
 */
package com.valvorix.features.feature_comments.domain.interactor.action

import com.example.feature_comments_api.domain.interactor.action.ReplyCommentWithTextInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.features.feature_comments.domain.repository.CommentRepository

class ReplyCommentWithTextInteractorImpl(
    private val commentRepository: CommentRepository,
) : ReplyCommentWithTextInteractor {

    /**
     * The text is trimmed first, so "  hi " reaches the repository as "hi" and all-whitespace text
     * arrives empty. The call runs on the caller's dispatcher.
     */
    override suspend fun replyToCommentWithText(
        contentId: String,
        commentId: String,
        contentType: ContentType,
        text: String,
    ) = commentRepository.editComment(
        contentId = contentId,
        commentId = commentId,
        type = contentType,
        text = text.trim(),
    )
}
