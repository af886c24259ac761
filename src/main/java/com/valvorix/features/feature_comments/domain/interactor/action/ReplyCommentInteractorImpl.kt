/*
 * Implements ReplyCommentInteractor by passing the content id, comment id and content type
 * straight to CommentRepository.deleteComment and returning that call's result unchanged, without
 * switching dispatcher.
 */
package com.valvorix.features.feature_comments.domain.interactor.action

import com.example.feature_comments_api.domain.interactor.action.ReplyCommentInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.features.feature_comments.domain.repository.CommentRepository

class ReplyCommentInteractorImpl(
    private val commentRepository: CommentRepository,
) : ReplyCommentInteractor {

    override suspend fun replyToComment(
        contentId: String,
        commentId: String,
        contentType: ContentType,
    ) = commentRepository.deleteComment(
        contentId = contentId,
        commentId = commentId,
        type = contentType,
    )
}
